/*
 * Binds the scanner layout, whose views are inflated directly into a required parent. It gives
 * typed access to a BarcodeView surface, a ScanViewFinder, overlay views, heading and help text, a
 * flash icon and two constraint Groups. inflate attaches the views to the parent and then binds
 * the parent, so getRoot returns that parent. bind checks ten ids in a fixed order and throws for
 * the first one that is absent, so a binding either has every field set or is never created.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.ScanViewFinder;

import java.util.Objects;

public final class ScannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Group fields are constraint helpers. Like every other field here, the layout must declare them
   * or bind fails.
   */
  @NonNull
  public final Group apiCallStateGroup;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final View laser;

  @NonNull
  public final Group qrScanGroup;

  @NonNull
  public final NB_TextView scanHeading;

  @NonNull
  public final NB_TextView scanHelpText;

  @NonNull
  public final View scanOverlay;

  @NonNull
  public final View view5;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ScanViewFinder zxingViewfinderView;

  private ScannerBinding(@NonNull View rootView, @NonNull Group apiCallStateGroup,
      @NonNull ImageView flashIcon, @NonNull View laser, @NonNull Group qrScanGroup,
      @NonNull NB_TextView scanHeading, @NonNull NB_TextView scanHelpText,
      @NonNull View scanOverlay, @NonNull View view5, @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull ScanViewFinder zxingViewfinderView) {
    this.rootView = rootView;
    this.apiCallStateGroup = apiCallStateGroup;
    this.flashIcon = flashIcon;
    this.laser = laser;
    this.qrScanGroup = qrScanGroup;
    this.scanHeading = scanHeading;
    this.scanHelpText = scanHelpText;
    this.scanOverlay = scanOverlay;
    this.view5 = view5;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout's views are added to it and it becomes
    // the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.scanner, parent);
    // Binding the parent means getRoot returns the caller's ViewGroup, not a view created from the
    // layout.
    return bind(parent);
  }

  @NonNull
  public static ScannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported. If both laser and view5 are absent,
    // the message names laser because it is checked first.
    missingId: {
      id = R.id.apiCallStateGroup;
      Group apiCallStateGroup = rootView.findViewById(id);
      if (apiCallStateGroup == null) {
        break missingId;
      }

      id = R.id.flashIcon;
      ImageView flashIcon = rootView.findViewById(id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.laser;
      View laser = rootView.findViewById(id);
      if (laser == null) {
        break missingId;
      }

      id = R.id.qrScanGroup;
      Group qrScanGroup = rootView.findViewById(id);
      if (qrScanGroup == null) {
        break missingId;
      }

      id = R.id.scanHeading;
      NB_TextView scanHeading = rootView.findViewById(id);
      if (scanHeading == null) {
        break missingId;
      }

      id = R.id.scanHelpText;
      NB_TextView scanHelpText = rootView.findViewById(id);
      if (scanHelpText == null) {
        break missingId;
      }

      // The resource ids scan_overlay, zxing_barcode_surface and zxing_viewfinder_view use
      // underscores while the fields are camel case. Renaming any of these ids in the layout
      // requires changing the matching lookup here.
      id = R.id.scan_overlay;
      View scanOverlay = rootView.findViewById(id);
      if (scanOverlay == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      // The assignment casts to BarcodeView, and the one below casts to ScanViewFinder. A view of
      // another class under either id throws ClassCastException instead of breaking out.
      BarcodeView zxingBarcodeSurface = rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ScanViewFinder zxingViewfinderView = rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new ScannerBinding(rootView, apiCallStateGroup, flashIcon, laser, qrScanGroup,
          scanHeading, scanHelpText, scanOverlay, view5, zxingBarcodeSurface,
          zxingViewfinderView);
    }
    // Reached only after a break, when id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
