/*
 * Converts a discoverer description between an immutable Scala case class and the AWS SDK's Java
 * response object for the schemas service. buildAwsValue copies each Present field into an SDK
 * builder, and wrap goes the other way, exposing an SDK object through the ReadOnly view.
 * asReadOnly and asEditable chain these so a value can cross to the read-only side and back.
 * Fields that are Absent are left unset on the builder, and fields read from the SDK go through
 * optionalFromNullable.
 */
package zio.aws.schemas.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.aws.schemas.model.primitives.{__boolean, __string}
import zio.prelude.data.Optional

/** @param description
  *   The description of the discoverer.
  * @param discovererArn
  *   The ARN of the discoverer.
  * @param discovererId
  *   The ID of the discoverer.
  * @param sourceArn
  *   The ARN of the source.
  * @param state
  *   The state of the discoverer.
  * @param crossAccount
  *   Whether cross-account collection is set for the discoverer.
  * @param tags
  *   Tags associated with the resource.
  */
final case class DescribeDiscovererResponse(
  description: Optional[__string] = Optional.Absent,
  discovererArn: Optional[__string] = Optional.Absent,
  discovererId: Optional[__string] = Optional.Absent,
  sourceArn: Optional[__string] = Optional.Absent,
  state: Optional[DiscovererState] = Optional.Absent,
  crossAccount: Optional[__boolean] = Optional.Absent,
  tags: Optional[Map[__string, __string]] = Optional.Absent
) {

  /**
   * Each field passes through optionallyWith, so only Present values reach the matching builder
   * setter. state is unwrapped to its SDK enum, crossAccount is ascribed to java.lang.Boolean, and
   * tags becomes a Java map through asJava.
   */
  def buildAwsValue(): software.amazon.awssdk.services.schemas.model.DescribeDiscovererResponse = {
    import DescribeDiscovererResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.schemas.model.DescribeDiscovererResponse
      .builder()
      .optionallyWith(description.map(value => value))(_.description)
      .optionallyWith(discovererArn.map(value => value))(_.discovererArn)
      .optionallyWith(discovererId.map(value => value))(_.discovererId)
      .optionallyWith(sourceArn.map(value => value))(_.sourceArn)
      .optionallyWith(state.map(value => value.unwrap))(_.state)
      .optionallyWith(crossAccount.map(value => value: java.lang.Boolean))(_.crossAccount)
      .optionallyWith(
        tags.map(value => value.map { case (key, value) => (key: java.lang.String) -> (value: java.lang.String) }.asJava)
      )(_.tags)
      .build()
  }

  def asReadOnly: DescribeDiscovererResponse.ReadOnly =
    // This builds a fresh SDK object and wraps it, so the view holds the field values as they were
    // at the time of the call.
    DescribeDiscovererResponse.wrap(buildAwsValue())
}
object DescribeDiscovererResponse {
  /**
   * The helper is lazy and shared by every instance, and it supplies the BuilderOps syntax that
   * buildAwsValue imports.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.schemas.model.DescribeDiscovererResponse] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Every accessor is copied into a new case class, and the identity maps leave each value
     * unchanged.
     */
    def asEditable: DescribeDiscovererResponse = DescribeDiscovererResponse(
      description = description.map(value => value),
      discovererArn = discovererArn.map(value => value),
      discovererId = discovererId.map(value => value),
      sourceArn = sourceArn.map(value => value),
      state = state.map(value => value),
      crossAccount = crossAccount.map(value => value),
      tags = tags.map(value => value)
    )
    def description: Optional[__string]
    def discovererArn: Optional[__string]
    def discovererId: Optional[__string]
    def sourceArn: Optional[__string]
    def state: Optional[DiscovererState]
    def crossAccount: Optional[__boolean]
    def tags: Optional[Map[__string, __string]]

    /**
     * Each getter hands its field name and Optional value to AwsError.unwrapOptionField. The
     * result is a ZIO effect whose error channel is AwsError, for callers who need the field
     * present.
     */
    def getDescription: ZIO[Any, AwsError, __string] = AwsError.unwrapOptionField("description", description)

    def getDiscovererArn: ZIO[Any, AwsError, __string] = AwsError.unwrapOptionField("discovererArn", discovererArn)

    def getDiscovererId: ZIO[Any, AwsError, __string] = AwsError.unwrapOptionField("discovererId", discovererId)

    def getSourceArn: ZIO[Any, AwsError, __string] = AwsError.unwrapOptionField("sourceArn", sourceArn)

    def getState: ZIO[Any, AwsError, DiscovererState] = AwsError.unwrapOptionField("state", state)

    def getCrossAccount: ZIO[Any, AwsError, __boolean] = AwsError.unwrapOptionField("crossAccount", crossAccount)

    def getTags: ZIO[Any, AwsError, Map[__string, __string]] = AwsError.unwrapOptionField("tags", tags)
  }
  /**
   * Every SDK getter is read once, at construction, into a val, so later accessor calls do not
   * touch impl again.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.schemas.model.DescribeDiscovererResponse)
      extends DescribeDiscovererResponse.ReadOnly {
    override val description: Optional[__string] = optionalFromNullable(impl.description()).map(value => value)

    override val discovererArn: Optional[__string] = optionalFromNullable(impl.discovererArn()).map(value => value)

    override val discovererId: Optional[__string] = optionalFromNullable(impl.discovererId()).map(value => value)

    override val sourceArn: Optional[__string] = optionalFromNullable(impl.sourceArn()).map(value => value)

    /**
     * The SDK enum goes back to the Scala DiscovererState through DiscovererState.wrap, mirroring
     * the unwrap call in buildAwsValue.
     */
    override val state: Optional[DiscovererState] = optionalFromNullable(impl.state()).map(value => DiscovererState.wrap(value))

    override val crossAccount: Optional[__boolean] =
      optionalFromNullable(impl.crossAccount()).map(value => value: Boolean)

    override val tags: Optional[Map[__string, __string]] =
      // The Java map is viewed with asScala and then rebuilt by toMap into an immutable Scala Map.
      optionalFromNullable(impl.tags())
        .map(value => value.asScala.map { case (key, value) => (key: __string) -> (value: __string) }.toMap)
  }

  def wrap(impl: software.amazon.awssdk.services.schemas.model.DescribeDiscovererResponse): DescribeDiscovererResponse.ReadOnly =
    // Each call makes a new Wrapper, so wrapping the same SDK object twice gives two separate
    // views.
    new Wrapper(impl)
}
