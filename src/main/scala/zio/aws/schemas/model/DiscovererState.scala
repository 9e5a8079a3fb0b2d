/*
 * Mirrors the SDK's DiscovererState enum as a sealed Scala type. unwrap on each case object gives
 * the SDK constant, and wrap maps each SDK constant back, so the two are inverses over the three
 * cases.
 */
package zio.aws.schemas.model

/** The state of a discoverer, over the SDK enum of the same name. */
sealed abstract class DiscovererState(val unwrap: software.amazon.awssdk.services.schemas.model.DiscovererState)

object DiscovererState {
  case object STARTED extends DiscovererState(software.amazon.awssdk.services.schemas.model.DiscovererState.STARTED)
  case object STOPPED extends DiscovererState(software.amazon.awssdk.services.schemas.model.DiscovererState.STOPPED)
  case object UNKNOWN_TO_SDK_VERSION
      extends DiscovererState(software.amazon.awssdk.services.schemas.model.DiscovererState.UNKNOWN_TO_SDK_VERSION)

  /**
   * UNKNOWN_TO_SDK_VERSION has its own case, so a state newer than the SDK still wraps to a value.
   */
  def wrap(value: software.amazon.awssdk.services.schemas.model.DiscovererState): DiscovererState = value match {
    case software.amazon.awssdk.services.schemas.model.DiscovererState.STARTED => STARTED
    case software.amazon.awssdk.services.schemas.model.DiscovererState.STOPPED => STOPPED
    case software.amazon.awssdk.services.schemas.model.DiscovererState.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
  }
}
