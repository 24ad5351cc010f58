/*
 * Inflates a four-section card layout, seeds its icon, texts and colors from styled attributes,
 * and tints icons and circle borders with either a highlight color or an icon color. Callers then
 * fill it in one of two ways: setCardDetails shows one contract in a variant chosen by card type,
 * and setCardContainer shows summary counts, with each section and divider shown according to
 * which lists are non-empty. For a pickup that is not self-dispatch, a CanConvert request runs on
 * a new thread, and its reply, delivered on the main thread, may reveal the second section. The
 * pending contract id and the subscription are shared state: detaching cancels the request, and
 * reattaching restarts it while the id is still set.
 */
package com.cyvalia.uh2.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cyvalia.uh2.DashboardFragment;
import com.cyvalia.uh2.MyApplication;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.contract.ContractCombo;
import com.cyvalia.uh2.models.pickup.CanConvertRequest;
import com.cyvalia.uh2.models.pickup.CanConvertResponse;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.SelfDispatchInterface;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitHelper;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HighlightableCardView extends CardView
{
    private static final String TAG = HighlightableCardView.class.getSimpleName();
    /**
     * Captured once during initialize and restored on every highlight update, so the card
     * background color stays what the style gave it.
     */
    private ColorStateList mDefaultBackgroundColor;
    private TextView mCardTitle;
    private TextView mCardContract;
    private RelativeLayout mMainContent, mSecondContent, mThirdContent, mFourthContent;
    private CircleImageView mMainBezelCircleImage, mSecondBezelCircleImage, mThirdBezelCircleImage, mFourthBezelCircleImage;
    private View mFirstDivider, mSecondDivider, mThirdDivider;
    private ImageView mMainIcon, mSecondIcon, mFourthIcon, mThirdIcon;
    private TextView mMainTitleText, mSecondTitleText, mThirdTitleText, mFourthTitleText;
    private TextView mMainCaptionText, mSecondCaptionText, mThirdCaptionText,mFourthCaptionText;
    private TextView mDateText;
    private TextView mLocationText;
    private TextView mLearnMore;
    private TextView mAddressText;
    private View mRootView;
    /**
     * Falls back to mIconColor when the highlight attribute is absent, so an unstyled card looks
     * the same highlighted or not.
     */
    private int mHighlightColor;
    /**
     * Falls back to the main circle image's border color from the inflated layout.
     */
    private int mIconColor;
    private int mDefaultTitleColor;
    private int mDefaultSubtitleColor;
    /**
     * Set only from the styled attribute in initialize; it picks the branch in
     * updateHighlightableComponents.
     */
    private boolean mIsHighlighted;
    /**
     * Null when no CanConvert request is in flight; cancelCanConvert unsubscribes it and nulls it.
     */
    private Subscription mCanConvertSubscription;
    /**
     * Kept non-null while a request is pending so onAttachedToWindow can restart it after a
     * detach. It is cleared when the request completes or fails, and at the start of both
     * setCardDetails and setCardContainer.
     */
    private Integer mCanConvertContractId;

    /**
     * All three constructors pass their arguments on to initialize, with a null attribute set and
     * style 0 where the constructor has none.
     */
    public HighlightableCardView(Context context)
    {
        super(context);
        initialize(context, null, 0);
    }

    public HighlightableCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public HighlightableCardView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    /**
     * View lookups must come before the attribute reads, because every color fallback reads the
     * current state of an inflated child view.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle)
    {
        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HighlightableCardView, defStyle, R.style.CardView);

        // The finally block recycles the TypedArray even if inflation or a view lookup throws.
        try
        {
            // inflate the layout
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With attachToRoot set to true, inflate returns the root passed in, so mRootView is
            // this card itself and later setBackground calls replace the card's own background.
            mRootView = inflater.inflate(R.layout.highlightable_card_view, this, true);

            mCardTitle = (TextView) mRootView.findViewById(R.id.highlightable_card_title);
            mCardContract = (TextView) mRootView.findViewById(R.id.highlightable_card_contract);
            mMainBezelCircleImage = (CircleImageView) mRootView.findViewById(R.id.highlightable_main_card_circle_image);
            mMainIcon = (ImageView) mRootView.findViewById(R.id.highlightable_main_card_image);
            mMainTitleText = (TextView) mRootView.findViewById(R.id.highlightable_main_card_text_title);
            mMainCaptionText = (TextView) mRootView.findViewById(R.id.highlightable_main_card_text_caption);
            mSecondCaptionText = (TextView)mRootView.findViewById(R.id.highlightable_second_card_text_caption);
            mThirdCaptionText = (TextView)mRootView.findViewById(R.id.highlightable_third_card_text_caption);
            mFourthCaptionText = (TextView)mRootView.findViewById(R.id.highlightable_fourth_card_text_caption);
            mDateText = (TextView) mRootView.findViewById(R.id.highlightable_main_card_date);
            mLocationText = (TextView) mRootView.findViewById(R.id.highlightable_main_card_location);
            mAddressText = (TextView) mRootView.findViewById(R.id.highlightable_main_card_address);
            mFirstDivider = mRootView.findViewById(R.id.highlightable_card_first_divider);
            mSecondDivider = mRootView.findViewById(R.id.highlightable_card_second_divider);
            mThirdDivider = mRootView.findViewById(R.id.highlightable_card_third_divider);
            mMainContent = (RelativeLayout) mRootView.findViewById(R.id.highlightable_main_card);
            mSecondContent = (RelativeLayout) mRootView.findViewById(R.id.highlightable_second_card);
            mThirdContent = (RelativeLayout) mRootView.findViewById(R.id.highlightable_third_card);
            mFourthContent = (RelativeLayout) mRootView.findViewById(R.id.highlightable_fourth_card);
            mSecondBezelCircleImage = (CircleImageView) mRootView.findViewById(R.id.highlightable_second_card_circle_image);
            mThirdBezelCircleImage = (CircleImageView) mRootView.findViewById(R.id.highlightable_third_card_circle_image);
            mFourthBezelCircleImage = (CircleImageView)mRootView.findViewById(R.id.highlightable_fourth_card_circle_image);
            mSecondIcon = (ImageView) mRootView.findViewById(R.id.highlightable_second_card_image);
            mThirdIcon = (ImageView)mRootView.findViewById(R.id.highlightable_third_card_image);
            mFourthIcon = (ImageView)mRootView.findViewById(R.id.highlightable_fourth_card_image);
            mSecondTitleText = (TextView) mRootView.findViewById(R.id.highlightable_second_card_text_title);
            mThirdTitleText = (TextView)mRootView.findViewById(R.id.highlightable_third_card_text_title);
            mFourthTitleText = (TextView)mRootView.findViewById(R.id.highlightable_fourth_card_text_title);
            mLearnMore = (TextView) mRootView.findViewById(R.id.highlightable_second_card_learn_more);
            // Get styleable attributes

            if (a.hasValue(5))
            {
                // The numeric indices are positions in the R.styleable.HighlightableCardView
                // array, in its declared order. Each value is applied only when hasValue reports
                // the attribute is present.
                mMainIcon.setImageResource(a.getResourceId(5, 0));

                // Only the order-now drawable shrinks the main icon to the medium dimension.
                if (a.getResourceId(5, 0) == R.drawable.dashboardcard_order_now_img)
                {
                    mMainIcon.setLayoutParams(new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dashboard_icon_dim_med), (int) getResources().getDimension(R.dimen.dashboard_icon_dim_med), Gravity.CENTER));
                }

                // When the main icon is the roadside drawable, the second section's icon gets the
                // large dimension, not the main one.
                if (a.getResourceId(5, 0) == R.drawable.ic_roadside_assist_48dp)
                {
                    mSecondIcon.setLayoutParams(new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dashboard_icon_dim_large), (int) getResources().getDimension(R.dimen.dashboard_icon_dim_large), Gravity.CENTER));
                }
            }

            if (a.hasValue(9))
            {
                mMainTitleText.setText(a.getText(9));
            }

            if (a.hasValue(1))
            {
                mMainCaptionText.setText(a.getText(1));
            }

            if (a.hasValue(7))
            {
                // The same attribute text goes to the date, location and address views.
                mDateText.setText(a.getText(7));
                mLocationText.setText(a.getText(7));
                mAddressText.setText(a.getText(7));
            }

            // The hasValue guard makes a missing attribute read as not highlighted.
            mIsHighlighted = a.hasValue(4) && a.getBoolean(4, false);

            // Without an attribute, the colors the inflated layout already uses become the
            // defaults, so later updates keep them unchanged.
            mDefaultTitleColor = a.hasValue(8) ? a.getColor(8, 0) : mMainTitleText.getCurrentTextColor();

            mDefaultSubtitleColor = a.hasValue(6) ? a.getColor(6, 0) :
                    mMainCaptionText.getCurrentTextColor();

            // Read after inflation and attribute loading, so it holds whatever background color
            // the style resolved.
            mDefaultBackgroundColor = getCardBackgroundColor();

            // For example, with neither color attribute set, both mIconColor and mHighlightColor
            // take the main bezel's border color, and both highlight branches tint icons
            // identically.
            mIconColor = a.hasValue(2) ? a.getColor(2, 0) :
                    mMainBezelCircleImage.getBorderColor();
            mHighlightColor = a.hasValue(3) ? a.getColor(3, 0) :
                    mIconColor;

            // Applied once here. No other shown code changes mIsHighlighted, so the tint is fixed
            // at construction.
            updateHighlightableComponents();
        }
        finally
        {
            a.recycle();
        }
    }

    /**
     * Both branches set the same title, subtitle and card background colors. They differ only in
     * the tint used for icons and borders and in the background drawable on the root view.
     */
    private void updateHighlightableComponents()
    {
        if (!mIsHighlighted)
        {
            mMainIcon.setColorFilter(mIconColor);
            mMainBezelCircleImage.setBorderColor(mIconColor);
            mMainTitleText.setTextColor(mDefaultTitleColor);

            mSecondIcon.setColorFilter(mIconColor);
            mThirdIcon.setColorFilter(mIconColor);
            mFourthIcon.setColorFilter(mIconColor);

            mSecondBezelCircleImage.setBorderColor(mIconColor);
            mThirdBezelCircleImage.setBorderColor(mIconColor);
            mFourthBezelCircleImage.setBorderColor(mIconColor);

            mSecondTitleText.setTextColor(mDefaultTitleColor);
            mThirdTitleText.setTextColor(mDefaultTitleColor);
            mFourthTitleText.setTextColor(mDefaultTitleColor);

            mMainCaptionText.setTextColor(mDefaultSubtitleColor);
            setCardBackgroundColor(mDefaultBackgroundColor);
            // Because mRootView is this card, this swaps the card's own background drawable.
            mRootView.setBackground(getResources().getDrawable(R.drawable.no_highlighted_card_background));
        }
        else
        {
            mMainIcon.setColorFilter(mHighlightColor);
            mMainBezelCircleImage.setBorderColor(mHighlightColor);
            mMainTitleText.setTextColor(mDefaultTitleColor);

            mSecondIcon.setColorFilter(mHighlightColor);
            mThirdIcon.setColorFilter(mHighlightColor);
            mFourthIcon.setColorFilter(mHighlightColor);

            mSecondBezelCircleImage.setBorderColor(mHighlightColor);
            mThirdBezelCircleImage.setBorderColor(mHighlightColor);
            mFourthBezelCircleImage.setBorderColor(mHighlightColor);
            mSecondTitleText.setTextColor(mDefaultTitleColor);
            mThirdTitleText.setTextColor(mDefaultTitleColor);
            mFourthTitleText.setTextColor(mDefaultTitleColor);
            mMainCaptionText.setTextColor(mDefaultSubtitleColor);
            mRootView.setBackground(getResources().getDrawable(R.drawable.highlighted_card_background));
            setCardBackgroundColor(mDefaultBackgroundColor);
        }
    }

    /**
     * Provide info for the highlightableCardView
     */
    public void setCardDetails(ContractCombo combo, String location, String address, int cardType)
    {
        // Clears state from any earlier use of this view. The pending request is cancelled, the id
        // is cleared so a reattach does not restart a stale request, and sections two to four and
        // all dividers are hidden.
        cancelCanConvert();
        mCanConvertContractId = null;
        mFirstDivider.setVisibility(GONE);
        mSecondContent.setVisibility(GONE);
        mSecondDivider.setVisibility(GONE);
        mThirdContent.setVisibility(GONE);
        mThirdDivider.setVisibility(GONE);
        mFourthContent.setVisibility(GONE);

        // AutofitHelper shrinks the text of these views to fit their width, since location and
        // address strings vary in length.
        AutofitHelper.create(mLocationText);
        AutofitHelper.create(mAddressText);

        // getDimension resolves the resource to device pixels. GenUtils.px2Dp converts that back,
        // and setTextSize(float) reads its argument as scaled pixels.
        int scaledPixels = (int) getResources().getDimension(R.dimen.labels_text_size);
        int dpUnits = GenUtils.px2Dp(scaledPixels);
        mMainCaptionText.setTextSize(dpUnits);

        mCardTitle.setVisibility(VISIBLE);
        mCardContract.setVisibility(VISIBLE);

        // Set location & address
        mLocationText.setText(location);
        mAddressText.setText(address);

        // Set Contract doc
        mCardContract.setText(getResources().getString(R.string.express_check_in_card_contract, combo.getDocumentNumber()));

        // These views are made visible again in case setCardContainer or a self-pickup card hid
        // them on an earlier use.
        mDateText.setVisibility(VISIBLE);
        mLocationText.setVisibility(VISIBLE);
        mAddressText.setVisibility(VISIBLE);
        mMainBezelCircleImage.setVisibility(View.VISIBLE);
        // The main icon is tinted with the highlight color regardless of mIsHighlighted.
        mMainIcon.setColorFilter(mHighlightColor);
        // Resets the main icon to the standard size, undoing the medium or circle sizes that
        // initialize or setSelfPickUpCard may have applied.
        mMainIcon.setLayoutParams(new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dashboard_icon_dim), (int) getResources().getDimension(R.dimen.dashboard_icon_dim), Gravity.CENTER));

        // Express check-in uses the preferred pickup date, self return uses the expected receive
        // date, and pickup splits on isSelfDispatch. Any other value leaves only the shared fields
        // set above, with the date left as it was.
        switch (cardType)
        {
            case DashboardFragment.EXPRESS_CHECKIN:
                mDateText.setText(GenUtils.formatContractDateAndTime(combo.getPreferredPickupDate(), MyApplication.getAppContext()));
                setExpressCheckInCard();
                break;
            case DashboardFragment.SELF_RETURN:
                mDateText.setText(GenUtils.formatContractDateAndTime(combo.getExpectedReceiveDate(), MyApplication.getAppContext()));
                setSelfReturnCard(combo.getDocumentNumber());
                break;
            case DashboardFragment.PICK_UP:
                mDateText.setText(GenUtils.formatContractDateAndTime(combo.getPreferredPickupDate(), MyApplication.getAppContext()));
                // A self-dispatch pickup gets the static ready card. Any other pickup starts a
                // server check that may add a convert offer.
                if(combo.isSelfDispatch()){
                    setSelfPickUpCard();
                }
                else{
                    setPickUpCard(combo.getContractId());
                }
                break;
            default:
                break;
        }

    }

    /**
     * Replaces the contract line that setCardDetails just wrote with the self-return wording, then
     * reveals the second section with the roadside icon tinted in mIconColor.
     */
    private void setSelfReturnCard(int contractDoc)
    {
        mCardTitle.setText(R.string.in_use);
        mCardContract.setText(getResources().getString(R.string.self_return_card_contract, contractDoc));

        //main card
        mMainCaptionText.setText(R.string.self_return_card_caption);
        // The bold caption typeface stays on the view after this call. setCardContainer resets
        // only the main title's typeface.
        mMainCaptionText.setTypeface(null, Typeface.BOLD);

        mFirstDivider.setVisibility(VISIBLE);

        //second card
        mSecondContent.setVisibility(VISIBLE);
        //set image
        mSecondIcon.setImageResource(R.drawable.ic_roadside_assist_48dp);
        mSecondIcon.setColorFilter(mIconColor);
        mSecondBezelCircleImage.setBorderColor(mIconColor);
    }

    /**
     * Hides the main title and caption. setCardDetails does not show them again, and in the shown
     * code only setCardContainer with a non-empty first list does.
     */
    public void setExpressCheckInCard()
    {
        mCardTitle.setText(R.string.complete_express_check_in);
        mMainTitleText.setVisibility(GONE);
        mMainCaptionText.setVisibility(GONE);

    }

    /**
     * The title color is fixed here rather than taken from the highlight defaults. isAvailable
     * then records contractId, so the check survives detach and reattach.
     */
    public void setPickUpCard(int contractId)
    {
        mMainIcon.setImageResource(R.drawable.ic_self_pickup);
        mCardTitle.setText(R.string.pick_up);
        mMainTitleText.setText(R.string.pick_up_info);
        mMainTitleText.setTextColor(getResources().getColor(R.color.black_fenvotor));
        mMainCaptionText.setVisibility(GONE);
        isAvailable(contractId);

    }

    /**
     * Shows the ready artwork at circle size with no tint and no circle border, so its own colors
     * show.
     */
    private void setSelfPickUpCard()
    {
        mCardTitle.setText(R.string.pick_up);
        mMainTitleText.setText(R.string.self_pick_up_info);
        mMainTitleText.setTextColor(getResources().getColor(R.color.black_fenvotor));
        mMainCaptionText.setVisibility(GONE);
        mMainIcon.setImageResource(R.drawable.ic_self_pick_up_ready);
        mMainIcon.setLayoutParams(new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dashboard_circle_dim), (int) getResources().getDimension(R.dimen.dashboard_circle_dim), Gravity.CENTER));
        mMainIcon.setColorFilter(null);
        mMainBezelCircleImage.setVisibility(View.GONE);

    }

    /**
     * Builds a summary card. The first list fills the main section, the third fills the second
     * section, and the second list is split into self-dispatch pickups (third section) and other
     * pickups (fourth section). All three lists must be non-null, since isEmpty is called on each
     * one.
     */
    public void setCardContainer(List<ContractCombo> cardTypeCombo1, List<ContractCombo> cardTypeCombo2, List<ContractCombo> cardTypeCombo3){
        cancelCanConvert();
        mCanConvertContractId = null;
        mMainContent.setVisibility(GONE);
        mFirstDivider.setVisibility(GONE);
        mSecondContent.setVisibility(GONE);
        mSecondDivider.setVisibility(GONE);
        mThirdContent.setVisibility(GONE);
        mThirdDivider.setVisibility(GONE);
        mFourthContent.setVisibility(GONE);
        // Resets the main title typeface in case an earlier use left it styled.
        mMainTitleText.setTypeface(null, Typeface.NORMAL);
        mCardTitle.setVisibility(VISIBLE);
        mCardTitle.setText(R.string.self_service_container);

        if(!cardTypeCombo1.isEmpty()){
            mMainBezelCircleImage.setVisibility(VISIBLE);
            mMainIcon.setImageResource(R.drawable.ic_express_checkin);
            mMainTitleText.setVisibility(VISIBLE);
            mMainCaptionText.setVisibility(VISIBLE);
            mMainTitleText.setText(R.string.complete_express_check_in);
            // Counts above one use the plural string and a count of one uses the singular string;
            // both are formatted with the count.
            if(cardTypeCombo1.size() > 1){
                mMainCaptionText.setText(MyApplication.getAppContext().getString(R.string.multiple_active_orders_express_checkin, cardTypeCombo1.size()));
            }
            else{
                mMainCaptionText.setText(MyApplication.getAppContext().getString(R.string.multiple_active_order_express_checkin, cardTypeCombo1.size()));
            }

            mMainContent.setVisibility(VISIBLE);

        }
        if (!cardTypeCombo3.isEmpty()){
            mSecondTitleText.setText(R.string.in_use);

            mSecondIcon.setImageResource(R.drawable.ic_self_return);
            if(cardTypeCombo3.size() > 1){
                mSecondCaptionText.setText(MyApplication.getAppContext().getString(R.string.multiple_active_orders_self_return, cardTypeCombo3.size()));
            }
            else{
                mSecondCaptionText.setText(MyApplication.getAppContext().getString(R.string.multiple_active_order_self_return, cardTypeCombo3.size()));
            }
            mSecondCaptionText.setVisibility(VISIBLE);
            mSecondContent.setVisibility(VISIBLE);

            // The first divider appears only when the main section above it is shown.
            if(!cardTypeCombo1.isEmpty()){
                mFirstDivider.setVisibility(VISIBLE);
            }
        }
        if(!cardTypeCombo2.isEmpty()){

            // Splits pickups by isSelfDispatch. For example, three pickups with one self-dispatch
            // give a singular caption in the third section and a plural caption of 2 in the
            // fourth.
            List<ContractCombo> selfDispatchCombos = new ArrayList<>();
            List<ContractCombo> nonSelfDispatchCombos = new ArrayList<>();
            for (ContractCombo combo : cardTypeCombo2){
                if(combo.isSelfDispatch()){
                    selfDispatchCombos.add(combo);
                }
                else{
                    nonSelfDispatchCombos.add(combo);
                }
            }
             if(!selfDispatchCombos.isEmpty()){

                 mThirdIcon.setImageResource(R.drawable.ic_self_pick_up_ready);
                 mThirdIcon.setLayoutParams(new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dashboard_circle_dim), (int) getResources().getDimension(R.dimen.dashboard_circle_dim), Gravity.CENTER));
                 mThirdIcon.setColorFilter(null);
                 mThirdBezelCircleImage.setVisibility(View.GONE);
                 mThirdTitleText.setText(R.string.pick_up);
                 if(selfDispatchCombos.size() > 1){
                     mThirdCaptionText.setText(MyApplication.getAppContext().getString(R.string.multiple_active_orders_self_pick_up, selfDispatchCombos.size()));
                 }
                 else{
                     mThirdCaptionText.setText(MyApplication.getAppContext().getString(R.string.multiple_active_order_self_pick_up, selfDispatchCombos.size()));
                 }

                 // Because this if has no braces, only the divider depends on the condition; the
                 // third section is always shown in this branch.
                 if(!cardTypeCombo1.isEmpty() || !cardTypeCombo3.isEmpty())
                 mSecondDivider.setVisibility(VISIBLE);
                 mThirdContent.setVisibility(VISIBLE);

             }

        // This block sits inside the branch for a non-empty second list, so nonSelfDispatchCombos
        // is only in scope there.
        if (!nonSelfDispatchCombos.isEmpty()){
            mFourthIcon.setImageResource(R.drawable.ic_self_pickup);
             mFourthTitleText.setText(R.string.pick_up);
            if(nonSelfDispatchCombos.size() > 1){
                mFourthCaptionText.setText(MyApplication.getAppContext().getString(R.string.multiple_active_orders_pick_up, nonSelfDispatchCombos.size()));
            }
            else{
                mFourthCaptionText.setText(MyApplication.getAppContext().getString(R.string.multiple_active_order_pick_up, nonSelfDispatchCombos.size()));
            }

            // The third divider appears when any section above is shown. For example, if only the
            // third list and non-self-dispatch pickups are present, the first divider stays hidden
            // and the third divider is shown.
            if(!selfDispatchCombos.isEmpty() || !cardTypeCombo1.isEmpty() || !cardTypeCombo3.isEmpty())
                mThirdDivider.setVisibility(VISIBLE);
            mFourthContent.setVisibility(VISIBLE);
        }
        }
    }

    /**
     * Unsubscribing stops callbacks from reaching the views. It leaves mCanConvertContractId
     * untouched, so onAttachedToWindow can resume the check.
     */
    private void cancelCanConvert()
    {
        if (mCanConvertSubscription != null)
        {
            mCanConvertSubscription.unsubscribe();
            mCanConvertSubscription = null;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The check restarts only when a detach cancelled it before it finished, which is when the
        // id is still set but no subscription exists.
        if (mCanConvertSubscription == null && mCanConvertContractId != null)
        {
            isAvailable(mCanConvertContractId);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Cancelling before super.onDetachedFromWindow keeps a late reply from updating a card
        // that is off screen.
        cancelCanConvert();
        super.onDetachedFromWindow();
    }

    /**
     * Cancels any earlier request, records the id, and subscribes. The request runs on a new
     * thread and its callbacks run on the main thread, because onNext changes views.
     */
    private void isAvailable( int contractId) {


                SelfDispatchInterface saveSelfDispatch = ServiceGenerator.provideSelfDispatchService();

                CanConvertRequest canConvertRequest = new CanConvertRequest();
                canConvertRequest.setContractId(contractId);

                cancelCanConvert();
                mCanConvertContractId = contractId;

                // The auth token is read from the AuthToken singleton when the request is made,
                // not stored in this view.
                mCanConvertSubscription = saveSelfDispatch.CanConvert(canConvertRequest, AuthToken.getInstance().getToken())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<CanConvertResponse>() {
                            @Override
                            public void onCompleted() {
                                // Clearing the id after completion means a later reattach does not
                                // repeat a request that has already finished.
                                mCanConvertContractId = null;
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // On failure the card keeps its plain pickup layout; the error is
                                // only printed.
                                mCanConvertContractId = null;

                            }

                            @Override
                            public void onNext(CanConvertResponse canConvertResponse) {

                                // A true reply reuses the second section as a convert offer, with
                                // untinted circle-size artwork, no border and the learn-more link
                                // shown. A false reply leaves the card unchanged.
                                if (canConvertResponse.getCanConvertToSelfDispatch()) {


                                    mFirstDivider.setVisibility(VISIBLE);
                                    mSecondContent.setVisibility(VISIBLE);
                                    mSecondIcon.setImageResource(R.drawable.ic_self_pick_up_ready);
                                    mSecondIcon.setLayoutParams(new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dashboard_circle_dim), (int) getResources().getDimension(R.dimen.dashboard_circle_dim), Gravity.CENTER));
                                    mSecondIcon.setColorFilter(null);
                                    mSecondBezelCircleImage.setVisibility(View.GONE);
                                    mSecondTitleText.setText(R.string.convert_your_reservation);
                                    mSecondCaptionText.setText(R.string.Convert_skip_lines);
                                    mLearnMore.setVisibility(VISIBLE);

                                }
                            }
                        });

    }
}
