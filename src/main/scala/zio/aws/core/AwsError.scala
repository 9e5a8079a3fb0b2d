package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/** The error of the models' getX calls. */
sealed trait AwsError

object AwsError {
  /** A getX call found its field Absent; field is the field's name. */
  final case class AbsentField(field: String) extends AwsError

  def unwrapOptionField[A](field: String, value: Optional[A]): ZIO[Any, AwsError, A] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(AbsentField(field))
    }
}
