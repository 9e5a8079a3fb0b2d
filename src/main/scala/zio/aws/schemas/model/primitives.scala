package zio.aws.schemas.model

/** The field types of the models, as the SDK's builders take them and its getters give them. */
object primitives {
  type __string = String
  type __boolean = Boolean
  type __timestampIso8601 = java.time.Instant
}
