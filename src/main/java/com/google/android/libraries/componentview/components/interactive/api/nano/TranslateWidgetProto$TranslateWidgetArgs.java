/*
 * Carries the arguments of a translate widget: a repeated list of languages, three single language
 * messages for source, target and fallback, and three optional strings. A message field counts as
 * present when it is non-null; a string counts as present through presenceBits bits 0x1, 0x2 and
 * 0x4. mergeFrom reads a stream tag by tag and a(nyv) writes fields 1 to 7 in order. b() must
 * count exactly what a(nyv) writes. TYPE is built by nyy.a from ComponentArgs and this class.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ComponentArgs;
import unnamed.nyu;
import unnamed.nyv;
import unnamed.nyw;
import unnamed.nyx;
import unnamed.nyy;
import unnamed.nzh;
import unnamed.nzo;

public final class TranslateWidgetProto$TranslateWidgetArgs
    extends nyx<TranslateWidgetProto$TranslateWidgetArgs> {

  public static final nyy<ComponentArgs, TranslateWidgetProto$TranslateWidgetArgs> TYPE =
      nyy.a(11, TranslateWidgetProto$TranslateWidgetArgs.class, 976587042L);

  private static final TranslateWidgetProto$TranslateWidgetArgs[] EMPTY_ARRAY =
      new TranslateWidgetProto$TranslateWidgetArgs[0];

  /**
   * reset sets this to the shared empty array. a(nyv) and b() still accept a null array and null
   * elements, and skip them.
   */
  public TranslateWidgetProto$TranslateWidgetArgs$Language[] languages;

  /**
   * Null means absent. Each of the three single language fields is written only when non-null, and
   * when it is parsed again it is merged into the existing instance rather than replaced.
   */
  public TranslateWidgetProto$TranslateWidgetArgs$Language sourceLanguage;

  public TranslateWidgetProto$TranslateWidgetArgs$Language targetLanguage;

  public TranslateWidgetProto$TranslateWidgetArgs$Language fallbackLanguage;

  private String text;

  private String hint;

  private String label;

  // Bit flags recording which optional fields have been set.
  private int presenceBits;

  public TranslateWidgetProto$TranslateWidgetArgs() {
    reset();
  }

  private TranslateWidgetProto$TranslateWidgetArgs reset() {
    presenceBits = 0x0;
    languages = TranslateWidgetProto$TranslateWidgetArgs$Language.getEmptyArray();
    sourceLanguage = null;
    targetLanguage = null;
    fallbackLanguage = null;
    text = "";
    hint = "";
    label = "";
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  public String getText() {
    return text;
  }

  public String getHint() {
    return hint;
  }

  public String getLabel() {
    return label;
  }

  @Override
  public void a(nyv output)
          throws nyw {
    // Null entries are skipped, so the number of entries written can be smaller than
    // languages.length.
    if (this.languages != null && this.languages.length > 0) {
      for (int i = 0; i < this.languages.length; ++i) {
        TranslateWidgetProto$TranslateWidgetArgs$Language element = this.languages[i];
        if (element != null) {
          output.b(1, element);
        }
      }
    }
    if (this.sourceLanguage != null) {
      output.b(2, this.sourceLanguage);
    }
    if (this.targetLanguage != null) {
      output.b(3, this.targetLanguage);
    }
    if (this.fallbackLanguage != null) {
      output.b(4, this.fallbackLanguage);
    }
    if ((presenceBits & 0x1) != 0) {
      output.a(5, this.text);
    }
    if ((presenceBits & 0x2) != 0) {
      output.a(6, this.hint);
    }
    if ((presenceBits & 0x4) != 0) {
      output.a(7, this.label);
    }
    super.a(output);
  }

  @Override
  protected int b() {
    int size = super.b();
    if (this.languages != null && this.languages.length > 0) {
      for (int i = 0; i < this.languages.length; ++i) {
        TranslateWidgetProto$TranslateWidgetArgs$Language element = this.languages[i];
        if (element != null) {
          size += nyv.d(1, element);
        }
      }
    }
    if (this.sourceLanguage != null) {
      size += nyv.d(2, this.sourceLanguage);
    }
    if (this.targetLanguage != null) {
      size += nyv.d(3, this.targetLanguage);
    }
    if (this.fallbackLanguage != null) {
      size += nyv.d(4, this.fallbackLanguage);
    }
    if ((presenceBits & 0x1) != 0) {
      size += nyv.b(5, this.text);
    }
    if ((presenceBits & 0x2) != 0) {
      size += nyv.b(6, this.hint);
    }
    if ((presenceBits & 0x4) != 0) {
      size += nyv.b(7, this.label);
    }
    return size;
  }

  private TranslateWidgetProto$TranslateWidgetArgs mergeFrom(nyu input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // A tag is the field number times 8 plus the wire type. Tag 10 is field 1 with the
        // length-delimited type, which holds the repeated languages. Tags 18, 26 and 34 are the
        // single languages, and 42, 50 and 58 are the strings.
        case 10:
          {
            // Reads the run of consecutive repeated entries and appends them to the array.
            int arrayLength = nzo.b(input, 10);
            // Worked example: with two languages already held and a run of three, newArray has
            // length 5. Entries 0 and 1 are copied, indices 2 and 3 are read in the loop, and
            // index 4 is read after it.
            int i = this.languages == null ? 0 : this.languages.length;
            TranslateWidgetProto$TranslateWidgetArgs$Language[] newArray =
                new TranslateWidgetProto$TranslateWidgetArgs$Language[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.languages, 0, newArray, 0, i);
            }
            // Each element except the last is followed by input.a(), which reads and discards the
            // next tag of the same run. The tag after the last element is left for the outer loop
            // to read.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new TranslateWidgetProto$TranslateWidgetArgs$Language();
              input.a(newArray[i]);
              input.a();
            }
            newArray[i] = new TranslateWidgetProto$TranslateWidgetArgs$Language();
            input.a(newArray[i]);
            this.languages = newArray;
            break;
          }
        case 18:
          {
            // The object is created only when null, so a repeated field 2 merges into the same
            // object and later values override earlier ones field by field.
            if (this.sourceLanguage == null) {
              this.sourceLanguage = new TranslateWidgetProto$TranslateWidgetArgs$Language();
            }
            input.a(this.sourceLanguage);
            break;
          }
        case 26:
          {
            if (this.targetLanguage == null) {
              this.targetLanguage = new TranslateWidgetProto$TranslateWidgetArgs$Language();
            }
            input.a(this.targetLanguage);
            break;
          }
        case 34:
          {
            if (this.fallbackLanguage == null) {
              this.fallbackLanguage = new TranslateWidgetProto$TranslateWidgetArgs$Language();
            }
            input.a(this.fallbackLanguage);
            break;
          }
        case 42:
          {
            // Strings replace any earlier value, so the last occurrence wins, and the bit makes
            // a(nyv) write the string back even if it is empty.
            this.text = input.j();
            presenceBits |= 0x1;
            break;
          }
        case 50:
          {
            this.hint = input.j();
            presenceBits |= 0x2;
            break;
          }
        case 58:
          {
            this.label = input.j();
            presenceBits |= 0x4;
            break;
          }
        default:
          {
            // Any other tag is passed to the superclass; a false result stops the merge and
            // returns what has been read so far.
            if (!super.a(input, tag)) {
              return this;
            }
          }
      }
    }
  }

  @Override
  public nzh a(nyu input) {
    return this.mergeFrom(input);
  }
}
