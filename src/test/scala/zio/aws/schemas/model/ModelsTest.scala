/*
 * Checks three response models against the SDK types they wrap, each in the same way.
 * buildAwsValue must set every Present field on the SDK object and leave Absent ones unset, and
 * wrap must read unset SDK fields as Absent. asReadOnly followed by asEditable must give back an
 * equal value, and each getX must succeed on a Present field or fail with AbsentField naming the
 * field. The last test pins how a state or status string the SDK enums do not know is read back.
 */
package zio.aws.schemas.model

import java.time.Instant
import scala.jdk.CollectionConverters._
import org.junit.Assert._
import org.junit.Test
import zio.{Runtime, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional.{Absent, Present}
import software.amazon.awssdk.services.schemas.model.{
  CodeGenerationStatus => SdkStatus,
  DescribeDiscovererResponse => SdkDescribe,
  DiscovererState => SdkState,
  DiscovererSummary => SdkSummary,
  PutCodeBindingResponse => SdkPut
}

class ModelsTest {
  /**
   * effect.either moves an AwsError into a Left, so getOrThrowFiberFailure throws only on defects
   * or interruption, and a getter's failure can be compared as a plain value.
   */
  private def run[A](effect: ZIO[Any, AwsError, A]): Either[AwsError, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure())

  /**
   * tags is compared on the SDK side as tags.asJava, since the SDK getters give a Java map while
   * the models hold a Scala one.
   */
  private val tags = Map("team" -> "data")
  private val created = Instant.parse("2026-01-02T03:04:05Z")
  private val modified = Instant.parse("2026-02-03T04:05:06Z")

  /**
   * All fields are Present, in positional order: description, discovererArn, discovererId,
   * sourceArn, state, crossAccount, tags.
   */
  private val describe = DescribeDiscovererResponse(
    Present("desc"), Present("arn:d"), Present("d-1"), Present("arn:src"), Present(DiscovererState.STARTED),
    Present(true), Present(tags))
  private val summary = DiscovererSummary(
    Present("arn:d"), Present("d-1"), Present("arn:src"), Present(DiscovererState.STOPPED), Present(false), Present(tags))
  private val put = PutCodeBindingResponse(
    Present(created), Present(modified), Present("3"), Present(CodeGenerationStatus.CREATE_COMPLETE))

  // DescribeDiscovererResponse

  @Test def describeBuildsSdkObject(): Unit = {
    val sdk = describe.buildAwsValue()
    assertEquals(List("desc", "arn:d", "d-1", "arn:src", SdkState.STARTED, true, tags.asJava),
      List(sdk.description, sdk.discovererArn, sdk.discovererId, sdk.sourceArn, sdk.state, sdk.crossAccount, sdk.tags))
    val empty = DescribeDiscovererResponse().buildAwsValue()
    // An unset SDK field reads as null, but an unset tags map reads as an empty auto-constructed
    // map, so hasTags being false is what shows that tags was left unset.
    assertEquals(List(null, null, null, null, null, null, false),
      List(empty.description, empty.discovererArn, empty.discovererId, empty.sourceArn, empty.state,
        empty.crossAccount, empty.hasTags))
  }

  @Test def describeReadsSdkObject(): Unit = {
    val sdk = SdkDescribe.builder().description("desc").discovererId("d-1").state(SdkState.STOPPED)
      .crossAccount(false).tags(tags.asJava).build()
    // discovererArn and sourceArn are never set on the builder, so wrap must give Absent for them,
    // while the set fields, crossAccount false among them, come back Present.
    assertEquals(
      DescribeDiscovererResponse(Present("desc"), Absent, Present("d-1"), Absent, Present(DiscovererState.STOPPED),
        Present(false), Present(tags)),
      DescribeDiscovererResponse.wrap(sdk).asEditable)
    // The round trip through the read-only view must lose no field.
    assertEquals(describe, describe.asReadOnly.asEditable)
  }

  @Test def describeGetsOrFailsNamingTheField(): Unit = {
    val full = describe.asReadOnly
    assertEquals(List(Right("desc"), Right("arn:d"), Right("d-1"), Right("arn:src"), Right(DiscovererState.STARTED),
      Right(true), Right(tags)),
      List(run(full.getDescription), run(full.getDiscovererArn), run(full.getDiscovererId), run(full.getSourceArn),
        run(full.getState), run(full.getCrossAccount), run(full.getTags)))
    val empty = DescribeDiscovererResponse().asReadOnly
    // Each of these six getters must fail with AbsentField holding the field's own name, for
    // example getSourceArn with sourceArn.
    assertEquals(List("description", "discovererArn", "discovererId", "sourceArn", "state", "crossAccount")
      .map(field => Left(AwsError.AbsentField(field))),
      List(run(empty.getDescription), run(empty.getDiscovererArn), run(empty.getDiscovererId), run(empty.getSourceArn),
        run(empty.getState), run(empty.getCrossAccount)))
  }

  // DiscovererSummary

  @Test def summaryBuildsSdkObject(): Unit = {
    val sdk = summary.buildAwsValue()
    assertEquals(List("arn:d", "d-1", "arn:src", SdkState.STOPPED, false, tags.asJava),
      List(sdk.discovererArn, sdk.discovererId, sdk.sourceArn, sdk.state, sdk.crossAccount, sdk.tags))
    val empty = DiscovererSummary().buildAwsValue()
    // Same rule as for the describe model: five nulls, and hasTags false for the unset map.
    assertEquals(List(null, null, null, null, null, false),
      List(empty.discovererArn, empty.discovererId, empty.sourceArn, empty.state, empty.crossAccount, empty.hasTags))
  }

  @Test def summaryReadsSdkObject(): Unit = {
    // Only discovererId is left off the builder, so it alone comes back Absent.
    val sdk = SdkSummary.builder().discovererArn("arn:d").sourceArn("arn:src").state(SdkState.STARTED)
      .crossAccount(true).tags(tags.asJava).build()
    assertEquals(
      DiscovererSummary(Present("arn:d"), Absent, Present("arn:src"), Present(DiscovererState.STARTED), Present(true),
        Present(tags)),
      DiscovererSummary.wrap(sdk).asEditable)
    assertEquals(summary, summary.asReadOnly.asEditable)
  }

  @Test def summaryGetsOrFailsNamingTheField(): Unit = {
    val full = summary.asReadOnly
    assertEquals(List(Right("arn:d"), Right("d-1"), Right("arn:src"), Right(DiscovererState.STOPPED), Right(false),
      Right(tags)),
      List(run(full.getDiscovererArn), run(full.getDiscovererId), run(full.getSourceArn), run(full.getState),
        run(full.getCrossAccount), run(full.getTags)))
    val empty = DiscovererSummary().asReadOnly
    assertEquals(List("discovererArn", "discovererId", "sourceArn", "state", "crossAccount")
      .map(field => Left(AwsError.AbsentField(field))),
      List(run(empty.getDiscovererArn), run(empty.getDiscovererId), run(empty.getSourceArn), run(empty.getState),
        run(empty.getCrossAccount)))
  }

  // PutCodeBindingResponse

  @Test def putBuildsSdkObject(): Unit = {
    val sdk = put.buildAwsValue()
    // creationDate and lastModified reach the SDK as java.time.Instant, the type that the
    // __timestampIso8601 alias names.
    assertEquals(List(created, modified, "3", SdkStatus.CREATE_COMPLETE),
      List(sdk.creationDate, sdk.lastModified, sdk.schemaVersion, sdk.status))
    val empty = PutCodeBindingResponse().buildAwsValue()
    // This model has no collection field, so all four unset SDK fields read plainly as null.
    assertEquals(List(null, null, null, null),
      List(empty.creationDate, empty.lastModified, empty.schemaVersion, empty.status))
  }

  @Test def putReadsSdkObject(): Unit = {
    // lastModified is left unset and status is CREATE_FAILED, so wrap must map a status other than
    // the fixture's and give Absent for the missing date.
    val sdk = SdkPut.builder().creationDate(created).schemaVersion("3").status(SdkStatus.CREATE_FAILED).build()
    assertEquals(
      PutCodeBindingResponse(Present(created), Absent, Present("3"), Present(CodeGenerationStatus.CREATE_FAILED)),
      PutCodeBindingResponse.wrap(sdk).asEditable)
    assertEquals(put, put.asReadOnly.asEditable)
  }

  @Test def putGetsOrFailsNamingTheField(): Unit = {
    val full = put.asReadOnly
    assertEquals(List(Right(created), Right(modified), Right("3"), Right(CodeGenerationStatus.CREATE_COMPLETE)),
      List(run(full.getCreationDate), run(full.getLastModified), run(full.getSchemaVersion), run(full.getStatus)))
    val empty = PutCodeBindingResponse().asReadOnly
    // AbsentField carries the model's field name, not the getter's name: getCreationDate fails
    // with creationDate.
    assertEquals(List("creationDate", "lastModified", "schemaVersion", "status")
      .map(field => Left(AwsError.AbsentField(field))),
      List(run(empty.getCreationDate), run(empty.getLastModified), run(empty.getSchemaVersion), run(empty.getStatus)))
  }

  // The rules the jobs rest on

  @Test def stateOrStatusTheSdkDoesNotKnowReadsAsUnknown(): Unit = {
    // PAUSED is not a constant of the SDK enum, so the SDK getter reads it as
    // UNKNOWN_TO_SDK_VERSION, and the model must pass that on as a Present case rather than as
    // Absent or an error.
    assertEquals(Present(DiscovererState.UNKNOWN_TO_SDK_VERSION),
      DiscovererSummary.wrap(SdkSummary.builder().state("PAUSED").build()).state)
    assertEquals(Present(DiscovererState.UNKNOWN_TO_SDK_VERSION),
      DescribeDiscovererResponse.wrap(SdkDescribe.builder().state("PAUSED").build()).state)
    // The same holds for the code-binding status read through PutCodeBindingResponse.
    assertEquals(Present(CodeGenerationStatus.UNKNOWN_TO_SDK_VERSION),
      PutCodeBindingResponse.wrap(SdkPut.builder().status("PAUSED").build()).status)
  }
}
