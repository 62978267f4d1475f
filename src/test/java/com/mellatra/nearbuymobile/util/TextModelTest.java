/*
 * Checks that the app's shared Gson reads a TextModel field from either a bare string or an object
 * with text, color and isHtml, and leaves it null on JSON null. It also checks that a TextModel
 * survives a Parcel round trip unchanged, with a null Boolean still null and a false one still
 * false. Robolectric supplies the Android Parcel.
 */
package com.mellatra.nearbuymobile.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // parsing needs no app start
public class TextModelTest {

  /**
   * Gives Gson a field of type TextModel, so TextModel's own deserialization is exercised through
   * "title".
   */
  static class Holder {
    TextModel title;
  }

  @Test
  public void appGsonReadsTextModelFromPlainStringOrObject() {
    Holder plain = CustomDeserializerKt.getGson().fromJson("{\"title\":\"Flat 50% off\"}", Holder.class);
    assertEquals("Flat 50% off", plain.title.getText());
    assertNull(plain.title.getColor());

    Holder styled = CustomDeserializerKt.getGson()
        .fromJson("{\"title\":{\"text\":\"Sale\",\"color\":\"#ff0000\",\"isHtml\":true}}", Holder.class);
    assertEquals("Sale", styled.title.getText());
    assertEquals("#ff0000", styled.title.getColor());
    assertEquals(Boolean.TRUE, styled.title.isHtml());

    Holder missing = CustomDeserializerKt.getGson().fromJson("{\"title\":null}", Holder.class);
    assertNull(missing.title);
  }

  @Test
  public void parcelKeepsNullAndFalseBooleansApart() {
    TextModel model = new TextModel("Sale", "#000000", null, "bold", null, null, null, null, null, false);
    Parcel parcel = Parcel.obtain();
    model.writeToParcel(parcel, 0);
    // Rewinds to the start before reading; otherwise createFromParcel would begin after the
    // written data.
    parcel.setDataPosition(0);
    TextModel copy = TextModel.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    assertEquals(model, copy);
    // Must read back null rather than false.
    assertNull(copy.isExpressionBold());
    assertFalse(copy.isHtml());
  }
}
