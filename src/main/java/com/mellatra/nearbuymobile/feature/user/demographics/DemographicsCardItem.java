/*
 * A storefront card that asks the user a demographics question, or shows a status panel in its
 * place. getView inflates the card and builds the ViewHolderDemographicsCard, then setDataInUI
 * picks what to show: an "all answered" panel, a "dismissed" panel, or the first pending question
 * drawn by the DemographicsItem that createNewView chooses. Tapping the card opens
 * DemographicsActivity for a result. The close icon slides the card out and, after the same delay,
 * reports a CANCELLED answer to SFActivity or LandingActivity. The click handlers read activity,
 * itemModel and viewHolder, so getView or setDataInUI(View) must run before any of them fires.
 */
package com.mellatra.nearbuymobile.feature.user.demographics;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kogitune.activity_transition.ActivityTransitionLauncher;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener;
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItem;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DemographicsCardItem implements SFItem {

  /**
   * src is used twice: as the request code for startActivityForResult and as the "requestCode"
   * extra. This lets the host tell which card's result came back.
   */
  public int src;
  private ItemModel itemModel;
  private Activity activity;
  private LayoutInflater layoutInflater;
  /**
   * This is replaced on every getView or setDataInUI(View) call. While it is still null,
   * setDataInUI(ItemModel) inflates the card instead of binding.
   */
  private ViewHolderDemographicsCard viewHolder;
  /**
   * The value is in milliseconds. It sets both the slide-out duration and the delay before
   * removal, so the card is removed only after the animation ends.
   */
  private final static long ANIMATION_DELAY = 500;
  /**
   * The owner passes this in to drop the whole section. It is invoked only on close inside
   * SFActivity, and it stays null when the two-argument constructor is used.
   */
  private Function0<Unit> removeSection;
  /**
   * This holds the gaKey of the question currently shown, and close events use it as their label.
   */
  private String currentGaKey;
  /**
   * This is the question view last added to rootLayout. Each new bind removes it first, so
   * question views don't stack up.
   */
  private View demographicView;

  public DemographicsCardItem(ItemModel itemModel, int src) {
    this.itemModel = itemModel;
    this.src = src;
  }

  public DemographicsCardItem(ItemModel itemModel, int src, Activity activity, Function0<Unit> removeSection) {
    this(itemModel, src);
    this.activity = activity;
    this.removeSection = removeSection;
  }

  @Override
  public int getItemType() {
    return 12;
  }

  @Override
  public View getView(LayoutInflater layoutInflater, Activity activity) {
    this.activity = activity;
    // A null inflater falls back to the activity's own, so in that case the activity must not be
    // null.
    if (layoutInflater == null) {
      layoutInflater = activity.getLayoutInflater();
    }
    this.layoutInflater = layoutInflater;
    // The view is inflated with no parent, so the caller attaches the returned view.
    View view = layoutInflater.inflate(R.layout.item_demographics_card, null);
    viewHolder = new ViewHolderDemographicsCard(view);
    setDataInUI(itemModel);
    return view;
  }

  /**
   * Binds onto a view the caller has already inflated, without inflating a new one.
   */
  public void setDataInUI(View view) {
    viewHolder = new ViewHolderDemographicsCard(view);
    setDataInUI(itemModel);
  }

  @Override
  public void setDataInUI(ItemModel itemModel) {
    this.itemModel = itemModel;
    // With no holder there is nothing to bind to, so getView is called. getView then calls back
    // here with a holder, and the early return stops the model being bound twice.
    if (viewHolder == null) {
      getView(layoutInflater, activity);
      return;
    }
    // Every optional part is hidden first because the holder may be reused for another model. Each
    // branch below turns on only what it needs.
    viewHolder.ivClose.setVisibility(View.GONE);
    viewHolder.allAnsLayout.setVisibility(View.GONE);
    viewHolder.noAnsLayout.setVisibility(View.GONE);
    viewHolder.emptyView.setVisibility(View.GONE);
    if (demographicView != null) {
      viewHolder.rootLayout.removeView(demographicView);
    }
    // A non-empty viewType wins over any question list. "ANSWERED_ALL" shows the completion panel
    // and "DISMISSED" shows a panel whose tap reopens the questions. Any other value leaves
    // everything hidden.
    if (AppUtil.isNotNullOrEmpty(itemModel.viewType)) {
      StaticStringModel.DemographicsScreen demographicsScreen = StaticStringPrefHelper.getInstance().getDemographicsScreen();
      if (itemModel.viewType.equalsIgnoreCase("ANSWERED_ALL")) {
        viewHolder.allAnsLayout.setVisibility(View.VISIBLE);
        StaticStringModel.SubItem subItem = demographicsScreen.ALL_ANS;
        ((TextView) viewHolder.allAnsLayout.findViewById(R.id.title)).setText(subItem.title);
        ((TextView) viewHolder.allAnsLayout.findViewById(R.id.subTitle)).setText(subItem.subTitle);
      } else if (itemModel.viewType.equalsIgnoreCase("DISMISSED")) {
        viewHolder.noAnsLayout.setVisibility(View.VISIBLE);
        StaticStringModel.SubItem subItem = demographicsScreen.NO_ANS;
        ((TextView) viewHolder.noAnsLayout.findViewById(R.id.title)).setText(subItem.title);
        ((TextView) viewHolder.noAnsLayout.findViewById(R.id.subTitle)).setText(subItem.subTitle);
        ((TextView) viewHolder.noAnsLayout.findViewById(R.id.cta)).setText(subItem.ctaText);
        viewHolder.noAnsLayout.setOnClickListener(view -> startDemographicsActivity());
      }
    } else if (itemModel.demographicsList != null && itemModel.demographicsList.size() > 0) {

      Demographics firstDemographicItem;
      // Cloning means clearing cta does not touch the item inside demographicsList, which is sent
      // whole to DemographicsActivity. Without a cta the inline question shows no button. If
      // cloning fails, the shared item is used as it is and keeps its cta.
      try {
        firstDemographicItem = (Demographics) itemModel.demographicsList.get(0).clone();
        firstDemographicItem.cta = null;
      } catch (CloneNotSupportedException e) {
        firstDemographicItem = itemModel.demographicsList.get(0);
      }

      initDemographicView(firstDemographicItem, itemModel.cutTopMargin, itemModel.isDismissable);

      // Tapping anywhere on the card opens the full question flow.
      viewHolder.rootLayout.setOnClickListener(view -> startDemographicsActivity());

      if (itemModel.isDismissable) {
        viewHolder.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.backgroundSf));
        viewHolder.ivClose.setVisibility(View.VISIBLE);
        viewHolder.ivClose.setOnClickListener(view -> onCloseClick());
      } else {
        // Inside SFActivity a card that can't be dismissed keeps the layout's own background, and
        // everywhere else it turns white.
        if (!(activity instanceof SFActivity)) {
          viewHolder.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
        viewHolder.ivClose.setVisibility(View.GONE);
      }
    }
  }

  private void initDemographicView(Demographics firstDemographicItem, boolean cutTopMargin, boolean isDismissable) {
    // createNewView returns null for unsupported answer types. currentGaKey is set before that
    // check, so close tracking still has a label.
    demographicView = createNewView(firstDemographicItem, isDismissable);
    currentGaKey = firstDemographicItem.gaKey;
    if (demographicView == null) {
      return;
    }
    // In a RelativeLayout later children are drawn on top, so the close icon is raised again to
    // stay above the question view just added.
    viewHolder.rootLayout.addView(demographicView);
    viewHolder.ivClose.bringToFront();
    // The cast holds because a view added to a RelativeLayout without params is given
    // RelativeLayout.LayoutParams.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) demographicView.getLayoutParams();
    layoutParams.leftMargin = (int) activity.getResources().getDimension(R.dimen.dp_10);
    layoutParams.rightMargin = (int) activity.getResources().getDimension(R.dimen.dp_10);
    layoutParams.bottomMargin = (int) activity.getResources().getDimension(R.dimen.dp_10);
    demographicView.setLayoutParams(layoutParams);

    viewHolder.emptyView.setOnClickListener(view -> startDemographicsActivity());
    // emptyView only becomes visible once a question view exists.
    viewHolder.emptyView.setVisibility(View.VISIBLE);
  }

  /**
   * Maps answerType to a layout kind. TEXT, DATE, EMAIL and NUMBER give 0, and RADIOBUTTON or
   * CHECKBOX give 1 with up to three options or 2 with more. A null item, null options or any
   * other type gives -1. For example, a CHECKBOX with 5 options gives 2. answerType must not be
   * null here.
   */
  public int getItemViewType(Demographics item) {
    if (item == null) {
      return -1;
    }
    String answerType = item.answerType;
    if (answerType.equalsIgnoreCase("TEXT") || answerType.equalsIgnoreCase("DATE") || answerType.equalsIgnoreCase("EMAIL") ||
        answerType.equalsIgnoreCase("NUMBER")) {
      return 0;
    } else if (answerType.equalsIgnoreCase("RADIOBUTTON") || answerType.equalsIgnoreCase("CHECKBOX")) {
      if (item.options == null) {
        return -1;
      }
      if (item.options.size() <= 3) {
        return 1;
      }
      return 2;
    }
    return -1;
  }

  private View createNewView(Demographics item, boolean isDismissable) {
    int type = getItemViewType(item);
    DemographicsItem demographicsItem = null;
    View demographicsView;
    // -1 matches no case, so demographicsItem stays null and null is returned.
    switch (type) {
      case 0:
        demographicsItem = new DemographicsInputCardItem(item, isDismissable);
        break;
      case 1:
        demographicsItem = new DemographicsThreeChildSelectionItem(item, isDismissable);
        break;
      case 2:
        demographicsItem = new DemographicsMultipleChildSelectionItem(item, isDismissable);
        break;
    }
    if (demographicsItem != null) {
      demographicsView = demographicsItem.getView(activity);
      // The tag lets code that holds only the view get back to its DemographicsItem.
      demographicsView.setTag(demographicsItem);
      return demographicsView;
    }
    return null;
  }

  @Override
  public GAEntity trackGAData() {
    PreferenceKeeper.mangeCount(itemModel);
    return AppTracker.getTracker(activity).trackSFProduct(itemModel);
  }

  @Override
  public ArrayList<GAEntity> trackGAListData() {
    return null;
  }

  @Override
  public void trackHorizontalScrollGAData(ArrayList<GAEntity> interactedProducts) {
  }

  @Override
  public void trackGaEntity(ImpressionTrackListener trackListener) {

  }

  private void onCloseClick() {
    // Slides the card left by its own width while it fades to transparent. This happens in every
    // host, but only the two hosts below get a removal.
    viewHolder.rootLayout.animate().setDuration(ANIMATION_DELAY).x(-viewHolder.rootLayout.getWidth()).alpha(0);

    // Remove the card once the slide-out animation has finished
    if (activity instanceof SFActivity || activity instanceof LandingActivity) {
      // Handler() binds to the looper of the calling thread, which here is the click's main
      // thread, so the removal runs on the UI thread.
      Handler handler = new Handler();
      handler.postDelayed(() -> {
        // The list is checked again when the delay ends; if it is empty by then, nothing is
        // reported.
        if (itemModel.demographicsList != null && itemModel.demographicsList.size() > 0) {
          DemographicsAnswer demographicsAnswer = constructDemographicResponse(itemModel.demographicsList);
          if (demographicsAnswer != null) {
            PreferenceKeeper.setDemographicsState("CANCELLED");

            if (activity instanceof SFActivity) {
              // Only SFActivity tracks the close and invokes removeSection. LandingActivity only
              // receives the answer.
              trackGA("storefront close");
              ((SFActivity) activity).removeDemographicItem(demographicsAnswer);
              if (removeSection != null) {
                removeSection.invoke();
              }
            } else if (activity instanceof LandingActivity) {
              ((LandingActivity) activity).removeDemographicItem(demographicsAnswer);
            }
          }
        }
      }, ANIMATION_DELAY);
    }

  }

  /**
   * Builds the cancel payload. questionId is the first question's id, and stackedQuesIds gets
   * every other id except those equal to it ignoring case. For example, ids [a, b, A, c] give
   * questionId a and stacked [b, c]. A null or empty list returns null.
   */
  private DemographicsAnswer constructDemographicResponse(ArrayList<Demographics> demographicsList) {
    DemographicsAnswer demographicsAnswer = null;
    if (demographicsList != null && demographicsList.size() > 0) {
      Demographics firstItem = demographicsList.get(0);
      demographicsAnswer = new DemographicsAnswer();
      demographicsAnswer.questionId = firstItem.id;
      demographicsAnswer.status = "CANCELLED";
      demographicsAnswer.stackedQuesIds = new ArrayList<>();
      for (Demographics item : demographicsList) {
        if (item.id.equalsIgnoreCase(firstItem.id)) {
          continue;
        }
        demographicsAnswer.stackedQuesIds.add(item.id);
      }
    }
    return demographicsAnswer;
  }

  private void startDemographicsActivity() {
    Intent intent = new Intent(activity, DemographicsActivity.class);
    // The launcher records where rootLayout sits so the new activity can animate from the card.
    // Its bundle is merged into the intent's extras.
    ActivityTransitionLauncher activityLauncher = ActivityTransitionLauncher.with(activity);
    activityLauncher.from(viewHolder.rootLayout);
    intent.putExtras(activityLauncher.createBundle());
    // The whole list is sent, including the first question, whose cta was only cleared on the
    // inline clone.
    intent.putExtra("requiredData", itemModel.demographicsList);
    intent.putExtra("requestCode", src);
    activity.startActivityForResult(intent, src);
    // Passing 0, 0 turns off the default window animation, leaving the transition to the launcher
    // bundle.
    activity.overridePendingTransition(0, 0);
  }

  private void trackGA(String eventAction) {
    // Category "demographic card", with the action from the caller and the label from the current
    // question's gaKey.
    AppTracker.getTracker(activity).trackEvent("demographic card"
        , eventAction, currentGaKey, null, null, false);
  }

  /**
   * Looks up the card's child views once per bind so setDataInUI and the click handlers can reuse
   * them.
   */
  public class ViewHolderDemographicsCard extends RecyclerView.ViewHolder {
    RelativeLayout rootLayout;
    ImageView ivClose;
    View noAnsLayout, allAnsLayout, emptyView;
    FrameLayout parentLayout;

    public ViewHolderDemographicsCard(View itemView) {
      super(itemView);
      rootLayout = itemView.findViewById(R.id.rootLayout);
      ivClose = itemView.findViewById(R.id.ivClose);
      noAnsLayout = itemView.findViewById(R.id.fl_no_answer);
      allAnsLayout = itemView.findViewById(R.id.fl_answer);
      emptyView = itemView.findViewById(R.id.emptyView);
      parentLayout = itemView.findViewById(R.id.ll_parentLayout);

    }
  }
}
