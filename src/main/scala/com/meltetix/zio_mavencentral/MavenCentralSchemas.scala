/*
 * Describes Maven coordinates to zio-schema so they can be encoded, decoded and documented. The
 * three string wrappers get schemas that map each raw string into its wrapper and back through
 * toString. The two coordinate schemas are built by hand as case-class records, each field reusing
 * one of those wrapper schemas. Each field and each record carries a description annotation that
 * schema-driven tools can show.
 */
package com.meltetix.zio_mavencentral

object MavenCentralSchemas:

  import MavenCentral.*
  import zio.schema.Schema
  import zio.schema.annotation.description

  // Newtype schemas — primitive string wrappers
  given Schema[GroupId]     = Schema.primitive[String].transform(GroupId(_), _.toString)
  /**
   * The artifactId wrapper is mapped the same way. The transform has no failure path, so any
   * string, empty included, decodes into the wrapper.
   */
  given Schema[ArtifactId]  = Schema.primitive[String].transform(ArtifactId(_), _.toString)
  /**
   * The version is carried as an opaque string with no parsing or ordering, so a value like
   * "2.1.9" is only converted to and from its text form.
   */
  given Schema[Version]     = Schema.primitive[String].transform(Version(_), _.toString)

  // Coordinate schemas — CaseClass values whose fields carry descriptions.
  val groupArtifact: Schema[GroupArtifact] =
    // Field order must match construct0: field01 feeds its first argument (groupId) and field02
    // its second (artifactId). Validation.succeed adds no field checks. Schema.defer looks up the
    // wrapper schema lazily rather than when the record is built.
    Schema.CaseClass2[
      GroupId,
      ArtifactId,
      GroupArtifact
    ](
      id0 = zio.schema.TypeId.parse("com.meltetix.zio_mavencentral.MavenCentral.GroupArtifact"),
      field01 = zio.schema.Schema.Field(
              name0 = "groupId",
              schema0 = Schema.defer(summon[Schema[GroupId]]),
              annotations0 = zio.Chunk.fromIterable(scala.List(description("The Maven groupId, e.g. \"dev.zio\"."))),
              validation0 = zio.schema.validation.Validation.succeed,
              get0 = _.groupId,
              set0 = (ts: GroupArtifact, v: GroupId) =>
                ts.copy(groupId = v)
            ),
      field02 = zio.schema.Schema.Field(
              name0 = "artifactId",
              schema0 = Schema.defer(summon[Schema[ArtifactId]]),
              annotations0 = zio.Chunk.fromIterable(scala.List(description("The Maven artifactId, e.g. \"zio_3\"."))),
              validation0 = zio.schema.validation.Validation.succeed,
              get0 = _.artifactId,
              set0 = (ts: GroupArtifact, v: ArtifactId) =>
                ts.copy(artifactId = v)
            ),
      construct0 = (groupId: GroupId, artifactId: ArtifactId) => GroupArtifact(groupId, artifactId),
      annotations0 = zio.Chunk.fromIterable(scala.List(description("A Maven Central artifact coordinate: a groupId and artifactId, without a version.")))
    )

  /**
   * This and groupArtifact are plain vals, not givens, so summon will not find them. Callers must
   * pass them explicitly or bring them into scope themselves.
   */
  val groupArtifactVersion: Schema[GroupArtifactVersion] =
    // The groupId and artifactId fields repeat those in groupArtifact, descriptions included, so a
    // change to one should be mirrored in the other. Version is the third field, matching
    // construct0's third argument.
    Schema.CaseClass3[
      GroupId,
      ArtifactId,
      Version,
      GroupArtifactVersion
    ](
      id0 = zio.schema.TypeId.parse("com.meltetix.zio_mavencentral.MavenCentral.GroupArtifactVersion"),
      field01 = zio.schema.Schema.Field(
              name0 = "groupId",
              schema0 = Schema.defer(summon[Schema[GroupId]]),
              annotations0 = zio.Chunk.fromIterable(scala.List(description("The Maven groupId, e.g. \"dev.zio\"."))),
              validation0 = zio.schema.validation.Validation.succeed,
              get0 = _.groupId,
              set0 = (ts: GroupArtifactVersion, v: GroupId) =>
                ts.copy(groupId = v)
            ),
      field02 = zio.schema.Schema.Field(
              name0 = "artifactId",
              schema0 = Schema.defer(summon[Schema[ArtifactId]]),
              annotations0 = zio.Chunk.fromIterable(scala.List(description("The Maven artifactId, e.g. \"zio_3\"."))),
              validation0 = zio.schema.validation.Validation.succeed,
              get0 = _.artifactId,
              set0 = (ts: GroupArtifactVersion, v: ArtifactId) =>
                ts.copy(artifactId = v)
            ),
      field03 = zio.schema.Schema.Field(
              name0 = "version",
              schema0 = Schema.defer(summon[Schema[Version]]),
              annotations0 = zio.Chunk.fromIterable(scala.List(description("The artifact version, e.g. \"2.1.9\"."))),
              validation0 = zio.schema.validation.Validation.succeed,
              get0 = _.version,
              set0 = (ts: GroupArtifactVersion, v: Version) =>
                ts.copy(version = v)
            ),
      construct0 = (groupId: GroupId, artifactId: ArtifactId, version: Version) => GroupArtifactVersion(groupId, artifactId, version),
      annotations0 = zio.Chunk.fromIterable(scala.List(description("A fully-qualified Maven Central artifact coordinate: groupId, artifactId, and version.")))
    )
