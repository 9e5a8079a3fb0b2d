/*
 * Converts a Schemas discoverer summary between the AWS SDK's Java model type and an immutable
 * Scala case class whose fields are all optional. buildAwsValue pushes each present field into the
 * SDK builder, and wrap goes the other way, exposing an SDK object through the ReadOnly trait
 * backed by the private Wrapper. asReadOnly and asEditable chain the two directions, so a round
 * trip runs case class to SDK object to Wrapper to case class.
 */
package zio.aws.schemas.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/** A summary of discoverer information.
  */
final case class DiscovererSummary(
  discovererArn: Optional[primitives.__string] = Optional.Absent,
  discovererId: Optional[primitives.__string] = Optional.Absent,
  sourceArn: Optional[primitives.__string] = Optional.Absent,
  state: Optional[DiscovererState] = Optional.Absent,
  crossAccount: Optional[primitives.__boolean] = Optional.Absent,
  tags: Optional[Map[primitives.__string, primitives.__string]] = Optional.Absent
) {
  /**
   * An Absent field leaves its builder setter uncalled, so it stays unset in the SDK object; state
   * is unwrapped to the SDK enum and crossAccount is boxed to java.lang.Boolean.
   */
  def buildAwsValue(): software.amazon.awssdk.services.schemas.model.DiscovererSummary = {
    import DiscovererSummary.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.schemas.model.DiscovererSummary
      .builder()
      .optionallyWith(discovererArn.map(value => value))(_.discovererArn(_))
      .optionallyWith(discovererId.map(value => value))(_.discovererId(_))
      .optionallyWith(sourceArn.map(value => value))(_.sourceArn(_))
      .optionallyWith(state.map(value => value.unwrap))(_.state(_))
      .optionallyWith(crossAccount.map(value => value: java.lang.Boolean))(_.crossAccount(_))
      .optionallyWith(
        tags.map(value => value.map { case (key, value) => (key: java.lang.String) -> (value: java.lang.String) }.asJava)
      )(_.tags(_))
      .build()
  }

  /**
   * Builds a fresh SDK object and wraps it, so the read-only view reflects the case class values
   * at call time.
   */
  def asReadOnly: DiscovererSummary.ReadOnly = DiscovererSummary.wrap(buildAwsValue())
}
object DiscovererSummary {
  /**
   * Lazy, so the helper that supplies optionallyWith is created only on the first build.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.schemas.model.DiscovererSummary] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Copies each accessor back into a case class; an Absent field stays Absent.
     */
    def asEditable: DiscovererSummary = DiscovererSummary(
      discovererArn.map(value => value),
      discovererId.map(value => value),
      sourceArn.map(value => value),
      state.map(value => value),
      crossAccount.map(value => value),
      tags.map(value => value)
    )
    def discovererArn: Optional[primitives.__string]
    def discovererId: Optional[primitives.__string]
    def sourceArn: Optional[primitives.__string]
    def state: Optional[DiscovererState]
    def crossAccount: Optional[primitives.__boolean]
    def tags: Optional[Map[primitives.__string, primitives.__string]]

    /**
     * Each getter fails with an AwsError naming the field when the value is Absent, instead of
     * returning an Optional.
     */
    def getDiscovererArn: zio.ZIO[Any, zio.aws.core.AwsError, primitives.__string] =
      zio.aws.core.AwsError.unwrapOptionField("discovererArn", discovererArn)
    def getDiscovererId: zio.ZIO[Any, zio.aws.core.AwsError, primitives.__string] =
      zio.aws.core.AwsError.unwrapOptionField("discovererId", discovererId)
    def getSourceArn: zio.ZIO[Any, zio.aws.core.AwsError, primitives.__string] =
      zio.aws.core.AwsError.unwrapOptionField("sourceArn", sourceArn)
    def getState: zio.ZIO[Any, zio.aws.core.AwsError, DiscovererState] =
      zio.aws.core.AwsError.unwrapOptionField("state", state)
    def getCrossAccount: zio.ZIO[Any, zio.aws.core.AwsError, primitives.__boolean] =
      zio.aws.core.AwsError.unwrapOptionField("crossAccount", crossAccount)
    def getTags: zio.ZIO[Any, zio.aws.core.AwsError, Map[primitives.__string, primitives.__string]] =
      zio.aws.core.AwsError.unwrapOptionField("tags", tags)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.schemas.model.DiscovererSummary
  ) extends ReadOnly {
    /**
     * These vals read the SDK object once, when the Wrapper is constructed; a null result becomes
     * Absent.
     */
    override val discovererArn: Optional[primitives.__string] =
      optionalFromNullable(impl.discovererArn()).map(value => value)
    override val discovererId: Optional[primitives.__string] =
      optionalFromNullable(impl.discovererId()).map(value => value)
    override val sourceArn: Optional[primitives.__string] =
      optionalFromNullable(impl.sourceArn()).map(value => value)
    override val state: Optional[DiscovererState] =
      // Maps the SDK enum value to the Scala DiscovererState.
      optionalFromNullable(impl.state()).map(value => DiscovererState.wrap(value))
    override val crossAccount: Optional[primitives.__boolean] =
      optionalFromNullable(impl.crossAccount()).map(value => value: Boolean)
    /**
     * Converts the Java map with asScala and then toMap, yielding an immutable Scala map.
     */
    override val tags: Optional[Map[primitives.__string, primitives.__string]] = optionalFromNullable(impl.tags())
      .map(value => value.asScala.map { case (key, value) => (key: primitives.__string) -> (value: primitives.__string) }.toMap)
  }

  /**
   * Wraps without copying or checking; fields are read when the Wrapper is created.
   */
  def wrap(
    impl: software.amazon.awssdk.services.schemas.model.DiscovererSummary
  ): ReadOnly = new Wrapper(impl)
}
