/*
 * JUnit tests check that the MavenCentralSchemas schemas write coordinates as flat JSON objects of
 * plain strings, read them back, and give each field one description that names it. Every check
 * goes through the encode and decode helpers, which use zio-schema's JsonCodec with no
 * indentation. The given import supplies the schema that the newtype test summons.
 */
package com.meltetix.zio_mavencentral

import org.junit.Assert.*
import org.junit.Test
import zio.schema.Schema
import zio.schema.annotation.description
import zio.schema.codec.JsonCodec

import MavenCentral.*
import MavenCentralSchemas.given

class MavenCentralSchemasTest:

  private def encode[A](schema: Schema[A], value: A): String = JsonCodec.jsonEncoder(schema).encodeJson(value, None).toString
  private def decode[A](schema: Schema[A], json: String): Either[String, A] = JsonCodec.jsonDecoder(schema).decodeJson(json)

  /**
   * Encoding is compared as exact text, so field order and spacing count, and decoding must return
   * an equal value.
   */
  private def assertRoundTrip[A](schema: Schema[A], value: A, json: String): Unit =
    assertEquals(json, encode(schema, value))
    assertEquals(Right(value), decode(schema, json))

  // Each field's one description names that field, so a description moved to another field fails.
  private def assertFieldDescriptions(schema: Schema[?], names: String*): Unit =
    // A schema that is not a record throws here, and the test fails; names are compared in
    // declaration order.
    val fields = schema.asInstanceOf[Schema.Record[?]].fields
    assertEquals(names.toList, fields.map(_.name).toList)
    for field <- fields do
      val texts = field.annotations.collect { case d: description => d.text }.toList
      // A missing or a second description on a field fails the check.
      assertEquals(1, texts.size)
      assertTrue(texts.head, texts.head.contains(field.name))

  @Test def newtypeEncodesAsPlainString(): Unit =
    // Version is opaque, so it must encode as the bare string "2.1.9" rather than a wrapped
    // object.
    assertRoundTrip(summon[Schema[Version]], Version("2.1.9"), "\"2.1.9\"")

  @Test def groupArtifactRoundTripsWithDescriptions(): Unit =
    val schema = MavenCentralSchemas.groupArtifact
    assertRoundTrip(schema, GroupArtifact(GroupId("dev.zio"), ArtifactId("zio_3")),
      """{"groupId":"dev.zio","artifactId":"zio_3"}""")
    assertFieldDescriptions(schema, "groupId", "artifactId")

  @Test def groupArtifactVersionRoundTripsWithDescriptions(): Unit =
    val schema = MavenCentralSchemas.groupArtifactVersion
    assertRoundTrip(schema, GroupArtifactVersion(GroupId("dev.zio"), ArtifactId("zio_3"), Version("2.1.9")),
      """{"groupId":"dev.zio","artifactId":"zio_3","version":"2.1.9"}""")
    assertFieldDescriptions(schema, "groupId", "artifactId", "version")

  @Test def missingVersionFailsToDecode(): Unit =
    // This object has no version field, so decoding must give Left instead of a value.
    assertTrue(decode(MavenCentralSchemas.groupArtifactVersion, """{"groupId":"dev.zio","artifactId":"zio_3"}""").isLeft)
