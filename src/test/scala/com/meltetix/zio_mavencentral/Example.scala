package com.meltetix.zio_mavencentral

import zio.schema.Schema
import zio.schema.codec.JsonCodec

/** Decodes each JSON line of standard input with both coordinate schemas, and prints it re-encoded or the error. */
@main def example(): Unit =
  def reencode[A](schema: Schema[A], json: String): String =
    JsonCodec.jsonDecoder(schema).decodeJson(json).fold(identity, JsonCodec.jsonEncoder(schema).encodeJson(_, None).toString)

  for line <- scala.io.Source.stdin.getLines() do
    println(s"groupArtifact:        ${reencode(MavenCentralSchemas.groupArtifact, line)}")
    println(s"groupArtifactVersion: ${reencode(MavenCentralSchemas.groupArtifactVersion, line)}")
