/*
 * Holds the result of storing a code binding as an immutable case class of four optional fields,
 * and converts it both ways with the AWS SDK's Java response object. buildAwsValue passes each
 * present field to the SDK builder and leaves absent ones unset; asReadOnly goes through that SDK
 * object and wraps it. wrap returns a Wrapper that turns each nullable SDK getter into an Optional
 * once, when the Wrapper is built. ReadOnly adds asEditable and get accessors that fail with an
 * AwsError when a field is absent.
 */
package zio.aws.schemas.model

import zio.prelude.data.Optional
import zio.aws.core.{AwsError, BuilderHelper}

final case class PutCodeBindingResponse(
  creationDate: Optional[zio.aws.schemas.model.primitives.__timestampIso8601] = Optional.Absent,
  lastModified: Optional[zio.aws.schemas.model.primitives.__timestampIso8601] = Optional.Absent,
  schemaVersion: Optional[zio.aws.schemas.model.primitives.__string] = Optional.Absent,
  status: Optional[zio.aws.schemas.model.CodeGenerationStatus] = Optional.Absent
) { self =>
  /**
   * Only present fields reach the builder setter; status becomes the SDK enum via unwrap, and the
   * other three pass through unchanged.
   */
  def buildAwsValue(): software.amazon.awssdk.services.schemas.model.PutCodeBindingResponse = {
    import PutCodeBindingResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.schemas.model.PutCodeBindingResponse
      .builder()
      .optionallyWith(creationDate.map(value => value))(_.creationDate)
      .optionallyWith(lastModified.map(value => value))(_.lastModified)
      .optionallyWith(schemaVersion.map(value => value))(_.schemaVersion)
      .optionallyWith(status.map(value => value.unwrap))(_.status)
      .build()
  }

  /**
   * Builds a fresh SDK object and wraps it, so the read-only view holds the values as the SDK
   * conversion left them.
   */
  def asReadOnly: PutCodeBindingResponse.ReadOnly = PutCodeBindingResponse.wrap(buildAwsValue())
}

object PutCodeBindingResponse {

  /**
   * Lazy, so it is created on the first buildAwsValue call; its BuilderOps supplies
   * optionallyWith.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.schemas.model.PutCodeBindingResponse] =
    BuilderHelper.apply

  /**
   * The read only version of the model
   */
  trait ReadOnly {

    /**
     * The editable version of the model
     */
    def asEditable: zio.aws.schemas.model.PutCodeBindingResponse =
      // Copies each Optional field as is, so an absent field stays absent in the editable copy.
      zio.aws.schemas.model.PutCodeBindingResponse(
        creationDate = creationDate.map { value =>
          value
        },
        lastModified = lastModified.map { value =>
          value
        },
        schemaVersion = schemaVersion.map { value =>
          value
        },
        status = status.map { value =>
          value
        }
      )

    def creationDate: Optional[
      zio.aws.schemas.model.primitives.__timestampIso8601
    ]

    def lastModified: Optional[
      zio.aws.schemas.model.primitives.__timestampIso8601
    ]

    def schemaVersion: Optional[zio.aws.schemas.model.primitives.__string]

    def status: Optional[zio.aws.schemas.model.CodeGenerationStatus]

    /**
     * Succeeds with the value when present and otherwise fails with an AwsError naming
     * "creationDate"; the other get accessors do the same for their fields.
     */
    def getCreationDate: zio.ZIO[Any, AwsError, zio.aws.schemas.model.primitives.__timestampIso8601] =
      AwsError.unwrapOptionField("creationDate", creationDate)

    def getLastModified: zio.ZIO[Any, AwsError, zio.aws.schemas.model.primitives.__timestampIso8601] =
      AwsError.unwrapOptionField("lastModified", lastModified)

    def getSchemaVersion: zio.ZIO[Any, AwsError, zio.aws.schemas.model.primitives.__string] =
      AwsError.unwrapOptionField("schemaVersion", schemaVersion)

    def getStatus: zio.ZIO[Any, AwsError, zio.aws.schemas.model.CodeGenerationStatus] =
      AwsError.unwrapOptionField("status", status)

  }

  private final class Wrapper(impl: software.amazon.awssdk.services.schemas.model.PutCodeBindingResponse)
      extends zio.aws.schemas.model.PutCodeBindingResponse.ReadOnly {

    /**
     * These are vals, so each SDK getter is read once at construction, and a null result becomes
     * Absent.
     */
    override val creationDate
      : Optional[zio.aws.schemas.model.primitives.__timestampIso8601] =
      zio.aws.core.internal.optionalFromNullable(impl.creationDate()).map { value => value: zio.aws.schemas.model.primitives.__timestampIso8601 }

    override val lastModified
      : Optional[zio.aws.schemas.model.primitives.__timestampIso8601] =
      zio.aws.core.internal.optionalFromNullable(impl.lastModified()).map { value => value: zio.aws.schemas.model.primitives.__timestampIso8601 }

    override val schemaVersion: Optional[zio.aws.schemas.model.primitives.__string] =
      zio.aws.core.internal.optionalFromNullable(impl.schemaVersion()).map { value => value: zio.aws.schemas.model.primitives.__string }

    override val status: Optional[zio.aws.schemas.model.CodeGenerationStatus] =
      // Turns the SDK enum into CodeGenerationStatus, the reverse of the unwrap in buildAwsValue.
      zio.aws.core.internal.optionalFromNullable(impl.status()).map { value => CodeGenerationStatus.wrap(value) }
  }

  /**
   * Wrapper is private, so this is the only way to get a ReadOnly from an SDK object.
   */
  def wrap(impl: software.amazon.awssdk.services.schemas.model.PutCodeBindingResponse): ReadOnly =
    new Wrapper(impl)
}
