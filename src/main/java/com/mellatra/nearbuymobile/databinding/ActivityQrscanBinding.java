/*
 * Wraps the activity_qrscan layout in typed fields. These are a barcode scanner view, a
 * camera-permission heading, description and button, an image, two ConstraintLayout Groups, and
 * the header included from another layout. inflate builds the tree and passes its root to bind.
 * bind looks up each view by id in a fixed order. It wraps the included header's root in a
 * HeaderBinding and throws a NullPointerException naming the first id it cannot find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityQrscanBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final DecoratedBarcodeView barcodeScannerView;

  public final NB_TextView cameraPermissionButton;

  public final NB_TextView cameraPermissionDescription;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references, so the
   * permission views can be shown or hidden together.
   */
  public final Group cameraPermissionGroup;

  public final NB_TextView cameraPermissionHeading;

  /**
   * Holds the header's own binding instead of a raw view, so the header's children are reached
   * through HeaderBinding.
   */
  public final HeaderBinding headerView;

  public final ImageView scanCameraImage;

  /**
   * Like cameraPermissionGroup, this toggles the visibility of the scan views it references as one
   * unit.
   */
  public final Group scanGroup;

  private ActivityQrscanBinding(ConstraintLayout rootView,
      DecoratedBarcodeView barcodeScannerView, NB_TextView cameraPermissionButton,
      NB_TextView cameraPermissionDescription, Group cameraPermissionGroup,
      NB_TextView cameraPermissionHeading, HeaderBinding headerView, ImageView scanCameraImage,
      Group scanGroup) {
    this.rootView = rootView;
    this.barcodeScannerView = barcodeScannerView;
    this.cameraPermissionButton = cameraPermissionButton;
    this.cameraPermissionDescription = cameraPermissionDescription;
    this.cameraPermissionGroup = cameraPermissionGroup;
    this.cameraPermissionHeading = cameraPermissionHeading;
    this.headerView = headerView;
    this.scanCameraImage = scanCameraImage;
    this.scanGroup = scanGroup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityQrscanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQrscanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below, so the root is added at most once. attachToParent=true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qrscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow declaration order, so the first missing view is the one reported. For example,
   * if both header_view and scan_group are absent, the message names header_view. rootView must be
   * a ConstraintLayout, because of the cast on return.
   */
  public static ActivityQrscanBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.barcodeScannerView;
      DecoratedBarcodeView barcodeScannerView = rootView.findViewById(id);
      if (barcodeScannerView == null) {
        break missingId;
      }

      id = R.id.camera_permission_button;
      NB_TextView cameraPermissionButton = rootView.findViewById(id);
      if (cameraPermissionButton == null) {
        break missingId;
      }

      id = R.id.camera_permission_description;
      NB_TextView cameraPermissionDescription = rootView.findViewById(id);
      if (cameraPermissionDescription == null) {
        break missingId;
      }

      id = R.id.camera_permission_group;
      Group cameraPermissionGroup = rootView.findViewById(id);
      if (cameraPermissionGroup == null) {
        break missingId;
      }

      id = R.id.camera_permission_heading;
      NB_TextView cameraPermissionHeading = rootView.findViewById(id);
      if (cameraPermissionHeading == null) {
        break missingId;
      }

      id = R.id.header_view;
      // The include root is fetched as a plain View because its type is fixed by the included
      // layout, not by this one.
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // The header is bound before the last two checks. If either of those fails, this
      // HeaderBinding is dropped along with the exception.
      HeaderBinding headerBinding = HeaderBinding.bind(headerView);

      id = R.id.scan_camera_image;
      ImageView scanCameraImage = rootView.findViewById(id);
      if (scanCameraImage == null) {
        break missingId;
      }

      id = R.id.scan_group;
      Group scanGroup = rootView.findViewById(id);
      if (scanGroup == null) {
        break missingId;
      }

      return new ActivityQrscanBinding((ConstraintLayout) rootView, barcodeScannerView,
          cameraPermissionButton, cameraPermissionDescription, cameraPermissionGroup,
          cameraPermissionHeading, headerBinding, scanCameraImage, scanGroup);
    }
    // Reached only through a break, when id still holds the resource id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
