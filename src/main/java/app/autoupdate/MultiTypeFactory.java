/*
 * Packs many unrelated callbacks into one object. Its int type, fixed at construction, picks the
 * branch in parse, getValue and readResponse; every other method behaves the same for any type.
 * parse reads one JSON object into a FileInfo (type 28), a NativeLibraryInfo (type 27) or, for any
 * other type, a template parameter built through TemplateParameterBuilder. getValue hands out a
 * fresh empty collection chosen by type, and readResponse turns a gms Task's Bundle into a
 * registration token or an IOException. The remaining methods encode client metrics to bytes, find
 * a changelog row's TextView, pad a view for window insets, or do nothing.
 */
package app.autoupdate;

import com.google.gson.internal.LinkedTreeMap;
import allocation.ValueSupplier;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;
import android.widget.TextView;

import app.recommendations.RecommendationsEnabledProvider;
import androidx.core.view.WindowInsetsCompat;
import app.ui2.QuestionsCache;
import androidx.core.view.OnApplyWindowInsetsListener;

import bundles.BundleProvider;

import chains.AsyncTaskChain;

import com.google.firebase.perf.FirebasePerfRegistrar;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;


import features.FeatureCheck;

import androidx.core.graphics.Insets;

import internal.Intrinsics;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import markers.Marker;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import component.ComponentProvider;

import com.google.android.datatransport.Transformer;

import reports.FileInfo;
import reports.NativeLibraryInfo;
import reports.RolloutVariant;
import reports.TemplateParameterBuilder;

import ru.mibevia.pdd.android.app.R;

import serializers.JsonParser;

import strings.Strings;

import com.google.android.gms.tasks.Task;
import tasks.TaskListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ui.widget.Widget;
import ui.widget.WidgetFinder;

/** Multi-purpose implementation whose behaviour depends on {@code type}. */
public final class MultiTypeFactory implements WidgetFinder, ComponentProvider, TaskListener, FeatureCheck,
    ValueSupplier, RecommendationsEnabledProvider, JsonParser, Marker, QuestionsCache, Transformer, BundleProvider,
    OnApplyWindowInsetsListener, com.google.android.gms.tasks.Continuation {
  /**
   * Read by parse, getValue and readResponse, and by then through readResponse;
   * ChangelogDialogView passes 0, and the marker constructor sets 5.
   */
  public final int type;

  public MultiTypeFactory(int type) {
    this.type = type;
  }

  @Override
  public boolean isEnabled() {
    // Always false, for every type.
    return false;
  }

  @Override
  public Object apply(Object value) {
    // Data transport's client-metrics transformer: the metrics go out as protobuf bytes, through
    // the transport runtime's own encoder (ProtoEncoderDoNotUse keeps it private).
    ClientMetrics payload = (ClientMetrics) value;
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    // If encoding throws IOException, the exception is dropped and the bytes written so far are
    // returned, which may be an empty array.
    try {
      ProtoEncoderDoNotUse.encode(payload, stream);
    } catch (IOException exception) {
    }
    return stream.toByteArray();
  }

  /**
   * Consumes exactly one JSON object from the reader, up to its closing brace, or throws. Keys may
   * come in any order, unknown keys are skipped, and a repeated key keeps its last value.
   */
  @Override
  public Object parse(JsonReader reader) throws IOException {
    switch (type) {
      case 28:
        reader.beginObject();
        byte[] contentPath = null;
        String fileName = null;
        while (reader.hasNext()) {
          switch (reader.nextName()) {
            case "filename":
              fileName = reader.nextString();
              if (fileName == null) {
                throw new NullPointerException("Null filename");
              }
              break;
            case "contents":
              // An invalid Base64 string makes Base64.decode throw IllegalArgumentException before
              // the null check is reached.
              contentPath = Base64.decode(reader.nextString(), 2);
              if (contentPath == null) {
                throw new NullPointerException("Null contents");
              }
              break;
            default:
              reader.skipValue();
          }
        }
        reader.endObject();
        // Both keys must have appeared; the object was already read to its end, so the reader sits
        // after it even when the exception below is thrown.
        if (fileName != null && contentPath != null) {
          return new FileInfo(fileName, contentPath);
        }
        // Collects each missing key with a leading space; an object holding only contents yields "
        // filename" after the prefix.
        StringBuilder sb = new StringBuilder();
        if (fileName == null) {
          sb.append(" filename");
        }
        if (contentPath == null) {
          sb.append(" contents");
        }
        throw new IllegalStateException(Strings.concat("Missing required properties:", sb));
      // Same pattern as case 28, with three required strings: arch, libraryName and buildId.
      case 27:
        reader.beginObject();
        String arch = null;
        String libraryName = null;
        String buildId = null;
        while (reader.hasNext()) {
          switch (reader.nextName()) {
            case "arch":
              arch = reader.nextString();
              if (arch == null) {
                throw new NullPointerException("Null arch");
              }
              break;
            case "libraryName":
              libraryName = reader.nextString();
              if (libraryName == null) {
                throw new NullPointerException("Null libraryName");
              }
              break;
            case "buildId":
              buildId = reader.nextString();
              if (buildId == null) {
                throw new NullPointerException("Null buildId");
              }
              break;
            default:
              reader.skipValue();
          }
        }
        reader.endObject();
        if (arch != null && libraryName != null && buildId != null) {
          return new NativeLibraryInfo(arch, libraryName, buildId);
        }
        // For example, an object holding only arch lists " libraryName buildId".
        StringBuilder sb2 = new StringBuilder();
        if (arch == null) {
          sb2.append(" arch");
        }
        if (libraryName == null) {
          sb2.append(" libraryName");
        }
        if (buildId == null) {
          sb2.append(" buildId");
        }
        throw new IllegalStateException(Strings.concat("Missing required properties:", sb2));
      // Any type other than 27 or 28, including 0 and 5, lands here and fills a builder instead of
      // local variables; build decides what happens to fields that never appeared.
      default:
        TemplateParameterBuilder targetBuilder = new TemplateParameterBuilder();
        reader.beginObject();
        while (reader.hasNext()) {
          switch (reader.nextName()) {
            case "parameterKey":
              String parameterKey = reader.nextString();
              if (parameterKey == null) {
                throw new NullPointerException("Null parameterKey");
              }
              targetBuilder.parameterKey = parameterKey;
              break;
            case "parameterValue":
              String parameterValue = reader.nextString();
              if (parameterValue == null) {
                throw new NullPointerException("Null parameterValue");
              }
              targetBuilder.parameterValue = parameterValue;
              break;
            case "templateVersion":
              targetBuilder.templateVersion = reader.nextLong();
              // Bit 1 of initBits records that templateVersion was read, since the long field
              // alone cannot show that it was absent.
              targetBuilder.initBits |= 1;
              break;
            // The nested object is read inline; unlike the outer keys, a missing rolloutId or
            // variantId throws at once, before the outer object is finished.
            case "rolloutVariant":
              reader.beginObject();
              String rolloutId = null;
              String variantId = null;
              while (reader.hasNext()) {
                switch (reader.nextName()) {
                  case "rolloutId":
                    rolloutId = reader.nextString();
                    if (rolloutId == null) {
                      throw new NullPointerException("Null rolloutId");
                    }
                    break;
                  case "variantId":
                    variantId = reader.nextString();
                    if (variantId == null) {
                      throw new NullPointerException("Null variantId");
                    }
                    break;
                  default:
                    reader.skipValue();
                }
              }
              reader.endObject();
              if (rolloutId != null && variantId != null) {
                targetBuilder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
              } else {
                StringBuilder sb3 = new StringBuilder();
                if (rolloutId == null) {
                  sb3.append(" rolloutId");
                }
                if (variantId == null) {
                  sb3.append(" variantId");
                }
                throw new IllegalStateException(Strings.concat("Missing required properties:", sb3));
              }
              break;
            default:
              reader.skipValue();
          }
        }
        reader.endObject();
        return targetBuilder.build();
    }
  }

  @Override
  public void onFailure(Exception exception) {
  }

  @Override
  public void onDone() {
  }

  /**
   * Returns a new empty container on each call, so callers never share one. Types 7 to 14 pick the
   * class, for example type 11 gives an ArrayList; any other type, such as 0 or 5, gets the
   * LinkedTreeMap below.
   */
  @Override
  public Object getValue() {
    switch (type) {
      case 14:
        return new ArrayDeque<>();
      case 13:
        return new TreeSet<>();
      case 12:
        return new LinkedHashSet<>();
      case 11:
        return new ArrayList<>();
      case 10:
        // Raw skip-list map: sorted by key like TreeMap, and usable from several threads at once.
        return new ConcurrentSkipListMap();
      case 9:
        return new ConcurrentHashMap<>();
      case 8:
        return new TreeMap<>();
      case 7:
        return new LinkedHashMap<>();
      default:
        // Gson's default map: insertion-ordered, null values allowed.
        return new LinkedTreeMap(true);
    }
  }

  @Override
  public Widget findWidget(View parentView) {
    // Looks up changes_log in the row view regardless of type, and wraps it in a
    // ChangelogTitleView.
    TextView textView = parentView.findViewById(R.id.changes_log);
    Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
    return new ChangelogTitleView(textView);
  }

  /** The task-continuation role (a gms Continuation): the same as {@link #readResponse}. */
  @Override
  public Object then(Task task) throws IOException {
    return readResponse(task);
  }

  /**
   * Types 2 and 3 ignore the task and return the boxed constants 403 and -1; every other type
   * reads the task's Bundle. gms Task.getResult throws if the task failed or has not finished, so
   * only a completed, successful task may be passed.
   */
  @Override
  public Object readResponse(Task task) throws IOException {
    switch (type) {
      case 2:
        return 403;
      case 3:
        return -1;
      default:
        Bundle bundle = (Bundle) task.getResult();
        // A missing bundle is reported the same way as an unavailable service.
        if (bundle == null) {
          throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are checked in this order: registration_id, then unregistered, then error. A bundle
        // with only unregistered="x" returns "x", and one with error="RST" throws
        // INSTANCE_ID_RESET.
        String token = bundle.getString("registration_id");
        if (token == null) {
          token = bundle.getString("unregistered");
          if (token == null) {
            String error = bundle.getString("error");
            if ("RST".equals(error)) {
              throw new IOException("INSTANCE_ID_RESET");
            }
            // Any other error string becomes the IOException message unchanged.
            if (error != null) {
              throw new IOException(error);
            }
            // A bundle with none of the three keys is logged with a fresh Throwable for its stack
            // trace, then treated as an unavailable service.
            SentryLogcatAdapter.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
          }
        }
        return token;
    }
  }

  @Override
  public Object wrapInstrumentation(AsyncTaskChain value) {
    return FirebasePerfRegistrar.a(value);
  }

  /**
   * Left, top and right padding always come from the type-135 insets; the bottom uses the type-8
   * insets while type 8 is visible, and the type-135 bottom otherwise. For example, a visible
   * type-8 bottom of 600 px pads by 600 instead of a smaller bar height. Existing padding is
   * replaced, and the insets are returned unchanged, so nothing is consumed here.
   */
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    int systemBarsBottom;
    Intrinsics.checkNotNullParameter(v, "view");
    WindowInsetsCompat imeInsets = insets;
    Insets systemInsets = imeInsets.getInsets(135);
    Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
    Insets systemBars = imeInsets.getInsets(8);
    if (!imeInsets.isVisible(8)) {
      systemBarsBottom = systemInsets.bottom;
    } else {
      systemBarsBottom = systemBars.bottom;
    }
    v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemBarsBottom);
    return insets;
  }

  /**
   * Sets type 5, which matches no case anywhere: parse builds a template parameter, getValue
   * returns a LinkedTreeMap and readResponse reads a token.
   */
  public MultiTypeFactory(DefaultConstructorMarker token) {
    this.type = 5;
  }
}
