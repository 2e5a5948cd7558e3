package com.meltetix.zio_mavencentral

/**
 * Maven Central coordinates. The newtypes are opaque Strings, so toString is the bare string that
 * MavenCentralSchemas encodes.
 */
object MavenCentral:

  opaque type GroupId = String
  object GroupId:
    def apply(value: String): GroupId = value

  opaque type ArtifactId = String
  object ArtifactId:
    def apply(value: String): ArtifactId = value

  opaque type Version = String
  object Version:
    def apply(value: String): Version = value

  case class GroupArtifact(groupId: GroupId, artifactId: ArtifactId)

  case class GroupArtifactVersion(groupId: GroupId, artifactId: ArtifactId, version: Version)
