/*
 * Declares two Integer-valued extension descriptors built by ProtoExtension.createPrimitiveTyped
 * with the same type argument 14 and distinct long keys.
 */
package com.google.android.libraries.componentview.components.api.nano;

import unnamed.ProtoExtension;

public interface AnnotationsProto {
  ProtoExtension<Object, Integer> annotationOne = ProtoExtension.createPrimitiveTyped(
      14, Integer.class, 980576968L);

  ProtoExtension<Object, Integer> annotationTwo = ProtoExtension.createPrimitiveTyped(
      14, Integer.class, 980195184L);
}
