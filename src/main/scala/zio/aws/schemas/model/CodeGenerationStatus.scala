/*
 * Gives Scala code a closed set of code-binding statuses that match the SDK's CodeGenerationStatus
 * enum one to one. Each case object holds its SDK constant in unwrap, which is used when values go
 * out to the SDK. wrap goes the other way, so wrap(x.unwrap) returns x for each of the four cases.
 */
package zio.aws.schemas.model

/** The status of a code binding, over the SDK enum of the same name. */
sealed abstract class CodeGenerationStatus(
  val unwrap: software.amazon.awssdk.services.schemas.model.CodeGenerationStatus
)

object CodeGenerationStatus {
  case object CREATE_IN_PROGRESS
      extends CodeGenerationStatus(software.amazon.awssdk.services.schemas.model.CodeGenerationStatus.CREATE_IN_PROGRESS)
  case object CREATE_COMPLETE
      extends CodeGenerationStatus(software.amazon.awssdk.services.schemas.model.CodeGenerationStatus.CREATE_COMPLETE)
  case object CREATE_FAILED
      extends CodeGenerationStatus(software.amazon.awssdk.services.schemas.model.CodeGenerationStatus.CREATE_FAILED)
  case object UNKNOWN_TO_SDK_VERSION
      extends CodeGenerationStatus(software.amazon.awssdk.services.schemas.model.CodeGenerationStatus.UNKNOWN_TO_SDK_VERSION)

  /**
   * Matches the four SDK constants by stable identifier. The SDK reads a status string it does not
   * list as UNKNOWN_TO_SDK_VERSION, and that value lands on its own case here.
   */
  def wrap(value: software.amazon.awssdk.services.schemas.model.CodeGenerationStatus): CodeGenerationStatus =
    value match {
      case software.amazon.awssdk.services.schemas.model.CodeGenerationStatus.CREATE_IN_PROGRESS => CREATE_IN_PROGRESS
      case software.amazon.awssdk.services.schemas.model.CodeGenerationStatus.CREATE_COMPLETE    => CREATE_COMPLETE
      case software.amazon.awssdk.services.schemas.model.CodeGenerationStatus.CREATE_FAILED      => CREATE_FAILED
      case software.amazon.awssdk.services.schemas.model.CodeGenerationStatus.UNKNOWN_TO_SDK_VERSION =>
        UNKNOWN_TO_SDK_VERSION
    }
}
