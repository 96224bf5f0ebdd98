/*
 * Defines the scrub extension, a boolean option on protobuf field options, and registers it with
 * an extension registry.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class Hangouts {
  private Hangouts() {}
  public static final int SCRUB_FIELD_NUMBER = 33482394;
  /**
   * Unset, the option reads as false; it is stored as a bool under number 33482394.
   */
  public static final GeneratedMessageLite.GeneratedExtension<
      DescriptorProtos.FieldOptions, Boolean> scrub = GeneratedMessageLite
              .newSingularGeneratedExtension(
          DescriptorProtos.FieldOptions.getDefaultInstance(),
          false,
          null,
          null,
          33482394,
          WireFormat.FieldType.BOOL);

  /**
   * Call this before parsing options with this registry so that scrub is recognized.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    registry.add(scrub);
  }
}
