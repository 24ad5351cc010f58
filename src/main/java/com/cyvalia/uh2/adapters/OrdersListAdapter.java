/*
 * Feeds a RecyclerView list of a customer's orders and supplies sticky section headers built from
 * the same list. The constructor keeps the caller's list, sorts it in place with a local
 * comparator, and then removes rentals whose status is not reservation, dispatched or received.
 * Every later call looks up rows in that same list by position. getHeaderId and
 * onBindHeaderViewHolder map each row's order type and status to a section. onBindViewHolder
 * resets a recycled row and fills it from the combo, its related contracts and its UBox delivery
 * data, and may start an RxJava location lookup whose subscription is kept on the row holder.
 */
package com.cyvalia.uh2.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.cyvalia.uh2.MyApplication;
import com.cyvalia.uh2.MyContractsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.UHILocationManager;
import com.cyvalia.uh2.contract.ContractCombo;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.contract.ContactAddress;
import com.cyvalia.uh2.models.contract.ContactAddressTypeEnum;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.models.contract.ContractSummaryStatusTypeCodeEnum;
import com.cyvalia.uh2.models.contract.OrderTypeCodeEnum;
import com.cyvalia.uh2.models.contract.RelatedContract;
import com.cyvalia.uh2.models.contract.TransferContract;
import com.cyvalia.uh2.models.contract.UBoxSummary;
import com.cyvalia.uh2.models.contract.UboxDeliveryTypeEnum;
import com.cyvalia.uh2.models.customer.ContractTypeCodeEnum;
import com.cyvalia.uh2.models.equipment.EquipmentManifestHelper;
import com.cyvalia.uh2.models.equipment.ModelLT;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponseAddress;
import com.cyvalia.uh2.utils.GenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrdersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
implements StickyHeaderAdapter<OrdersListAdapter.VHHeader> {

    /**
     * The caller's own list, not a copy: the constructor sorts it and removes items from it
     * directly, so the caller sees those changes. Rows and headers both read it by adapter
     * position.
     */
    private List<ContractCombo> mDataSet;

    // equipment category
    private static final int HAS_TRUCK = 1;
    private static final int HAS_TRUCK_TRAILER = 2;

    /**
     * Gives each row the id of its section, and the sticky-header decoration groups rows by this
     * id. Received rentals get 1, and the other rentals get 2; after the constructor's filter
     * those are only reservations and dispatched ones. HITCH, MOVING_HELP and STORE get 3, 4 and
     * 5, and any other order type gets 6.
     */
    public long getHeaderId(int position) {
        ContractCombo combo = this.mDataSet.get(position);
            if (combo.getOrderTypeCodeEnum() == ContractTypeCodeEnum.RENTAL) {
                if (combo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RECEIVED) {
                    return 1;
                }
                return 2;
            }
            if (combo.getOrderTypeCodeEnum() == ContractTypeCodeEnum.HITCH) {
                return 3;
            }
            if (combo.getOrderTypeCodeEnum() == ContractTypeCodeEnum.MOVING_HELP) {
                return 4;
            }
            if (combo.getOrderTypeCodeEnum() == ContractTypeCodeEnum.STORE) {
                return 5;
            }
        return 6;
    }

    /**
     * Inflates the section header without attaching it to the parent. The sticky-header decoration
     * draws it, rather than the RecyclerView laying it out as a row.
     */
    public VHHeader onCreateHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contract_list_header, viewGroup, false);
        return new VHHeader(view);
    }

    /**
     * Fills a header from the row at the given position, using the same order-type and status
     * tests as getHeaderId. A null combo leaves the header untouched.
     */
    public void onBindHeaderViewHolder(VHHeader vh, int position) {
        ContractCombo combo = this.mDataSet.get(position);
        if (combo == null) {
            return;
        }
        if (combo.getOrderTypeCodeEnum() == ContractTypeCodeEnum.RENTAL){
            // Reservations and dispatched rentals share header id 2 and get the "current" title
            // and colours. The else branch is reached by received rentals (id 1), which get the
            // "past" title on the grey background.
            if (combo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RESERVATION
                    || combo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.DISPATCHED) {
                vh.txtTitle.setText(vh.txtTitle.getResources().getString(R.string.contract_current_header));
                vh.txtTitle.setTextColor(vh.txtTitle.getResources().getColor(R.color.current_contract_text));
                vh.titleContainer.setBackgroundColor(vh.titleContainer.getResources().getColor(R.color.current_contract_bg));
            }
            else {
                vh.txtTitle.setText(vh.txtTitle.getResources().getString(R.string.contract_past_header));
                vh.txtTitle.setTextColor(vh.txtTitle.getResources().getColor(R.color.black_fenvotor));
                vh.titleContainer.setBackgroundColor(vh.titleContainer.getResources().getColor(R.color.light_gray_fenvotor));
            }
        }
        else if (combo.getOrderTypeCodeEnum() == ContractTypeCodeEnum.HITCH) {
            vh.txtTitle.setText(vh.txtTitle.getResources().getString(R.string.hitch_orders));
            vh.txtTitle.setTextColor(vh.txtTitle.getResources().getColor(R.color.black_fenvotor));
            vh.titleContainer.setBackgroundColor(vh.titleContainer.getResources().getColor(R.color.light_gray_fenvotor));
        }
        else if (combo.getOrderTypeCodeEnum() == ContractTypeCodeEnum.MOVING_HELP) {
            vh.txtTitle.setText(vh.txtTitle.getResources().getString(R.string.moving_help_orders));
            vh.txtTitle.setTextColor(vh.txtTitle.getResources().getColor(R.color.black_fenvotor));
            vh.titleContainer.setBackgroundColor(vh.titleContainer.getResources().getColor(R.color.light_gray_fenvotor));
        }
        else if (combo.getOrderTypeCodeEnum() == ContractTypeCodeEnum.STORE) {
            vh.txtTitle.setText(vh.txtTitle.getResources().getString(R.string.store_orders));
            vh.txtTitle.setTextColor(vh.txtTitle.getResources().getColor(R.color.black_fenvotor));
            vh.titleContainer.setBackgroundColor(vh.titleContainer.getResources().getColor(R.color.light_gray_fenvotor));
        }
    }

    /**
     * Sorts the list first and then filters it in one pass with an explicit Iterator, whose
     * remove() is the way to delete items while iterating. Removing items does not reorder the
     * rest, so the sorted order survives the filter. The list must support Iterator.remove.
     */
    public OrdersListAdapter(List<ContractCombo> dataSet) {
        this.mDataSet = dataSet;
        sortContractTypeDesc();
        for (Iterator<ContractCombo> i = mDataSet.iterator(); i.hasNext();) {
            ContractCombo combo = i.next();
            // Only rentals are filtered. Every non-rental order is kept whatever its status.
            if (combo.getOrderTypeCodeEnum() == ContractTypeCodeEnum.RENTAL) {
                if (combo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RESERVATION
                        || combo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.DISPATCHED
                        || combo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RECEIVED) {
                    if (combo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.CANCELLED) {
                        i.remove();
                    }
                    // Rentals in one of the three listed statuses stay in the list.
                    continue;
                }
                // Any other rental status is removed, including a null status. So later switches
                // on a rental's status see only RESERVATION, DISPATCHED or RECEIVED, and never a
                // null, which a switch on an enum cannot take.
                i.remove();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { // inflate an item (xml)
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contracts_list_row, parent, false);
        // The listener is read from the static field when the row view is created. Rows that
        // already exist keep the listener they were given, even if that field is reassigned later.
        itemLayoutView.setOnClickListener(MyContractsActivity.mMenuClickListener);
        ContractViewHolder contractViewHolder = new ContractViewHolder(itemLayoutView);
        return contractViewHolder;
    }

    /**
     * Caches the row's child views once, so that binding a recycled row does not repeat
     * findViewById.
     */
    private static class ContractViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        FrameLayout imageFrame;
        TextView statusText;
        TextView infoText;
        TextView contractText;
        TextView dateText;
        CircleImageView circleImageView;
        ImageView contractImage;
        ImageView arrowRightImage;
        /**
         * The pending location lookup started for this row, if any. onBindViewHolder unsubscribes
         * it before reusing the holder, so a late result cannot write another order's location
         * into the row.
         */
        Subscription locationSubscription;

        ContractViewHolder(View v) {
            super(v);

            imageFrame = (FrameLayout) v.findViewById(R.id.contract_list_image_frameLayout);
            statusText = (TextView) v.findViewById(R.id.contract_list_status_text);
            infoText = (TextView) v.findViewById(R.id.contract_list_info_text);
            contractText = (TextView) v.findViewById(R.id.contract_list_contract_text);
            dateText = (TextView) v.findViewById(R.id.contract_list_date_text);
            circleImageView = (CircleImageView) v.findViewById(R.id.contract_list_circle_image);
            contractImage = (ImageView) v.findViewById(R.id.contract_list_image);
            arrowRightImage = (ImageView) v.findViewById(R.id.contract_list_arrow_image);
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Set near the start of each bind and read later in the same bind, so between binds they hold
     * the values of the last row bound.
     */
    private boolean isOnWayUBox;
    private boolean isInTownUBox;
    /**
     * Binds in stages: it finds the shipping and transfer contracts related to the order, works
     * out the UBox kind and delivery type, and resets the row's views to defaults. It then fills
     * the row by rental status, or as a plain order for other types. Finally, UBox rows overwrite
     * the status and date texts with shipping or in-town details.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the application context for resources and strings, so the async callback below
        // holds no reference to an activity.
        final Context context = MyApplication.getAppContext();
        final ContractCombo contractCombo = mDataSet.get(position);
        if (contractCombo == null) {
            return;
        }

        ContractSummary cs = null, shippingContract = null;
        TransferContract transferContract = null;
        final ContractSummary contractSummary = contractCombo.getContractSummary();

        // Scans every related contract stored locally for this order. If several match, the last
        // SHIPPING summary and the last transfer contract seen are the ones kept.
        for(RelatedContract rc : ContractUtils.getLocalRelatedContracts(contractCombo.getOrderID())){
            if(rc instanceof ContractSummary){
                cs = (ContractSummary) rc;
                if(cs.getOrderTypeCodeEnum() == OrderTypeCodeEnum.SHIPPING)
                {
                    shippingContract = cs;
                }
            }
            else if(rc instanceof TransferContract){
                transferContract = (TransferContract) rc;
            }
        }

        // The UBox flags are instance fields, cleared on every bind and set only when the summary
        // is a UBox. A SHIPPING order type counts as on-way, and any other type counts as in-town.
        isOnWayUBox = false;
        isInTownUBox = false;
        if (contractSummary != null) {
            if (contractSummary.isUbox()) {
                if (contractSummary.getOrderTypeCodeEnum() == OrderTypeCodeEnum.SHIPPING) {
                    isOnWayUBox = true;
                } else {
                    isOnWayUBox = false;
                }
                isInTownUBox = !isOnWayUBox;
            }
        }

        UBoxSummary uBoxSummary = null;
        if (contractSummary != null) {
            uBoxSummary = contractSummary.getUBoxSummary();
        }
        // Stays UNKNOWN when there is no UBox summary or no order type. No case in the in-town
        // switch below handles UNKNOWN, so such rows keep the rental text.
        UboxDeliveryTypeEnum udte = UboxDeliveryTypeEnum.UNKNOWN;
        if (uBoxSummary != null && contractSummary.getOrderTypeCodeEnum() != null) {
            switch (contractSummary.getOrderTypeCodeEnum()) {
                // An ORIGIN order uses the origin delivery type, and every other order type uses
                // the destination delivery type.
                case ORIGIN:
                    udte = uBoxSummary.getOriginDeliveryTypeEnum();
                    break;
                default:
                    udte = uBoxSummary.getDestinationDeliveryTypeEnum();
                    break;
            }
        }

        // True for an on-way UBox that has a shipping contract, or for an in-town UBox delivered
        // by truck or moving helper. It is also true for an in-town UBox with no delivery or
        // self-delivery whose reservation is not scheduled. Example: in-town, SELF_DELIVERY and
        // not scheduled gives true, so the date prints without a time. The summary is dereferenced
        // only when isInTownUBox is true, and that flag is set only for a non-null summary.
        final boolean shouldExcludeTime = (isOnWayUBox && shippingContract != null) ||
                isInTownUBox && (udte == UboxDeliveryTypeEnum.TRUCK_DELIVERY || udte == UboxDeliveryTypeEnum.MOVING_HELPER ||
                        (!contractSummary.isReservationScheduled() &&
                            (udte == UboxDeliveryTypeEnum.NONE || udte == UboxDeliveryTypeEnum.SELF_DELIVERY)));

        final ContractViewHolder myHolder = (ContractViewHolder) holder;
        final FrameLayout imageFrame = myHolder.imageFrame;
        final TextView statusText = myHolder.statusText;
        final TextView infoText = myHolder.infoText;
        final TextView contractText = myHolder.contractText;
        final TextView dateText = myHolder.dateText;
        final CircleImageView circleImageView = myHolder.circleImageView;
        final ImageView contractImage = myHolder.contractImage;
        final ImageView arrowRightImage = myHolder.arrowRightImage;
        // Cancels any lookup left from the holder's previous row before this row is bound.
        if (myHolder.locationSubscription != null) {
            myHolder.locationSubscription.unsubscribe();
            myHolder.locationSubscription = null;
        }

        // Restores the default tint, border, icon size and visibility on every bind. The branches
        // below change these for some rows, and recycled holders would otherwise keep one row's
        // layout when showing another.
        contractImage.setColorFilter(context.getResources().getColor(R.color.light_green_fenvotor), PorterDuff.Mode.SRC_ATOP);
        circleImageView.setBorderColor(context.getResources().getColor(R.color.light_green_fenvotor));
        circleImageView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int)context.getResources().getDimension(R.dimen.dashboard_icon_dim),
                (int)context.getResources().getDimension(R.dimen.dashboard_icon_dim),
                Gravity.CENTER);
        contractImage.setLayoutParams(layoutParams);
        infoText.setVisibility(View.VISIBLE);
        imageFrame.setVisibility(View.VISIBLE);
        contractImage.setVisibility(View.VISIBLE);
        contractText.setVisibility(View.VISIBLE);
        dateText.setVisibility(View.VISIBLE);
        //set values acc.to contract type
        if (contractCombo.getOrderTypeCodeEnum() == ContractTypeCodeEnum.RENTAL) {
            // Each case sets the icon, the status label, the prominent equipment description and a
            // date line, and ends by tinting the arrow.
            switch (contractCombo.getContractStatusCodeEnum()) {
                case RESERVATION:
                    // Express check-in eligibility takes priority over the self-pickup icons.
                    if (ContractUtils.isEligibleForExpressCheckIn(contractCombo)) {
                        contractImage.setImageResource(R.drawable.ic_express_checkin);
                        statusText.setText(context.getString(R.string.complete_express_check_in));
                    }
                    else {
                        contractImage.setImageResource(R.drawable.ic_self_pickup);
                        if (contractCombo.isSelfDispatch()) {
                            statusText.setText(context.getString(R.string.pick_up));

                            contractImage.setImageResource(R.drawable.ic_self_pick_up_ready);
                            // The self-dispatch icon is drawn at the larger circle size, without
                            // the tint and without the circle border behind it.
                            FrameLayout.LayoutParams contractImageLP = new FrameLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dashboard_circle_dim),
                                    (int) context.getResources().getDimension(R.dimen.dashboard_circle_dim),
                                    Gravity.CENTER);
                            contractImage.setLayoutParams(contractImageLP);
                            contractImage.setColorFilter(null);
                            circleImageView.setVisibility(View.GONE);
                        } else {
                            statusText.setText(context.getString(R.string.pick_up));
                        }
                    }

                    // When the prominent model is a UBox, its label and image replace the status
                    // and icon set above, and the equipment description is hidden.
                    if (!contractCombo.getEquipmentSummaries().isEmpty()) {
                        ModelLT modelLT =
                                ContractUtils.getProminentModelLT(contractCombo.getEquipmentSummaries());
                        if (modelLT != null) {
                            infoText.setText(modelLT.getDescription());
                            if (modelLT.getModelCategoryCodeEnum() == EquipmentManifestHelper.EquipmentModelCategoryCodeEnum.UBX) {
                                statusText.setText(context.getString(R.string.contract_list_ubox));
                                infoText.setVisibility(View.GONE);
                                contractImage.setImageResource(R.drawable.locationfinder_ubox_img);
                                FrameLayout.LayoutParams contractImageLP = new FrameLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dashboard_circle_dim),
                                        (int) context.getResources().getDimension(R.dimen.dashboard_circle_dim),
                                        Gravity.CENTER);
                                contractImage.setLayoutParams(contractImageLP);
                                contractImage.setColorFilter(null);
                                circleImageView.setVisibility(View.GONE);
                            }
                        }
                    }
                    // The date line falls back to the "unknown" string when there is no preferred
                    // pickup date.
                    contractText.setText(context.getResources().getString(R.string.contract_list_id_reservation_label, contractCombo.getDocumentNumber()));
                    if (contractCombo.getPreferredPickupDate() != null) {
                        dateText.setText(statusText.getResources()
                                .getString(R.string.contract_list_date_reservation, GenUtils.formatContractDateAndTime(contractCombo.getPreferredPickupDate(), context)));
                    }
                    else {
                        dateText.setText(statusText.getResources()
                                .getString(R.string.contract_list_date_reservation, context.getString(R.string.unknown)));
                    }
                    arrowRightImage.setColorFilter(context.getResources().getColor(R.color.light_green_fenvotor), PorterDuff.Mode.SRC_ATOP);
                    break;

                case DISPATCHED:
                    // Self-return eligibility chooses the icon; otherwise the truck image is
                    // shown.
                    if (ContractUtils.isEligibleForSelfReturn(contractCombo)) {
                        contractImage.setImageResource(R.drawable.ic_self_return);
                    } else {
                        contractImage.setImageResource(R.drawable.locationfinder_trucks_img);
                    }
                    if (!contractCombo.getEquipmentSummaries().isEmpty()) {
                        ModelLT modelLT =
                                ContractUtils.getProminentModelLT(contractCombo.getEquipmentSummaries());
                        if (modelLT != null) {
                            infoText.setText(modelLT.getDescription());
                            if (modelLT.getModelCategoryCodeEnum() == EquipmentManifestHelper.EquipmentModelCategoryCodeEnum.UBX) {
                                statusText.setText(context.getString(R.string.contract_list_ubox));
                                infoText.setVisibility(View.GONE);
                                contractImage.setImageResource(R.drawable.locationfinder_ubox_img);
                                FrameLayout.LayoutParams contractImageLP = new FrameLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dashboard_circle_dim),
                                        (int) context.getResources().getDimension(R.dimen.dashboard_circle_dim),
                                        Gravity.CENTER);
                                contractImage.setLayoutParams(contractImageLP);
                                contractImage.setColorFilter(null);
                                circleImageView.setVisibility(View.GONE);
                            }
                        }
                    }
                    statusText.setText(context.getString(R.string.in_use));
                    contractText.setText(context.getResources().getString(R.string.contract_list_id_reservation_label, contractCombo.getDocumentNumber()));
                    // Shows the expected return date, or "unknown" when it is missing.
                    if (contractCombo.getExpectedReceiveDate() != null) {
                        dateText.setText(context.getString(R.string.contract_list_date_dispatch, GenUtils.formatContractDateAndTime(contractCombo.getExpectedReceiveDate(), context)));
                    }
                    else {
                        dateText.setText(context.getString(R.string.contract_list_date_dispatch, context.getString(R.string.unknown)));
                    }
                    arrowRightImage.setColorFilter(context.getResources().getColor(R.color.light_green_fenvotor), PorterDuff.Mode.SRC_ATOP);
                    break;

                case RECEIVED:
                    if (ContractUtils.searchCategory(contractCombo, HAS_TRUCK)
                            || ContractUtils.searchCategory(contractCombo, HAS_TRUCK_TRAILER)) {
                        contractImage.setImageResource(R.drawable.locationfinder_trucks_img);
                    } else {
                        contractImage.setImageResource(R.drawable.locationfinder_trucks_img);
                    }
                    statusText.setText(context.getString(R.string.contract_list_status_received));
                    contractText.setText(context.getResources().getString(R.string.contract_list_id_reservation_label, contractCombo.getDocumentNumber()));
                    // A receive date is shown only when the order also has equipment; otherwise
                    // the line reads "unknown".
                    if (!(contractCombo.getEquipmentSummaries().isEmpty()) && contractCombo.getReceiveDate() != null) {
                        dateText
                                .setText(context.getResources().getString(R.string.contract_list_date_received, GenUtils.formatContractDateAndTime(contractCombo.getReceiveDate(), context)));
                    }
                    else {
                        dateText.setText(context.getResources().getString(R.string.contract_list_date_received, context.getString(R.string.unknown)));
                    }
                    if (!contractCombo.getEquipmentSummaries().isEmpty()) {
                        ModelLT modelLT =
                                ContractUtils.getProminentModelLT(contractCombo.getEquipmentSummaries());
                        if (modelLT != null) {
                            infoText.setText(modelLT.getDescription());
                            if (modelLT.getModelCategoryCodeEnum() == EquipmentManifestHelper.EquipmentModelCategoryCodeEnum.UBX) {
                                statusText.setText(context.getString(R.string.contract_list_ubox));
                                infoText.setVisibility(View.GONE);
                                contractImage.setImageResource(R.drawable.locationfinder_ubox_img);
                                FrameLayout.LayoutParams contractImageLP = new FrameLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dashboard_circle_dim),
                                        (int) context.getResources().getDimension(R.dimen.dashboard_circle_dim),
                                        Gravity.CENTER);
                                contractImage.setLayoutParams(contractImageLP);
                                circleImageView.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Applied after the UBox override, so every received row, UBox included, is
                    // drawn in grey as a past order.
                    contractImage.setColorFilter(context.getResources().getColor(R.color.light_gray), PorterDuff.Mode.SRC_ATOP);
                    circleImageView.setBorderColor(context.getResources().getColor(R.color.light_gray));
                    arrowRightImage.setColorFilter(context.getResources().getColor(R.color.light_gray), PorterDuff.Mode.SRC_ATOP);
            }
        } else {
            // Non-rental orders show only the order number and the creation date, read from the
            // customer order metadata, with an orange arrow. The image and the contract and date
            // lines are hidden.
            imageFrame.setVisibility(View.GONE);
            circleImageView.setVisibility(View.GONE);
            contractImage.setVisibility(View.GONE);
            contractText.setVisibility(View.GONE);
            dateText.setVisibility(View.GONE);
            statusText.setText(context.getString(R.string.order_number) + " " + contractCombo.getCustomerOrderMetadata()
                    .getExternalKey());
            infoText.setText(context.getString(R.string.order_date) + " " + GenUtils.formatContractDateAndTime(contractCombo
                    .getCustomerOrderMetadata()
                    .getCreateDate(), context));
            arrowRightImage.setColorFilter(context.getResources().getColor(R.color.orange_fenvotor), PorterDuff.Mode.SRC_ATOP);
        }

        // Runs after the rental text has been set and overwrites it for a UBox in transit. The
        // arrival date always omits the time, because true is passed in place of
        // shouldExcludeTime.
        if (isOnWayUBox && shippingContract != null){
            dateText.setText(context.getResources().getString(R.string.contract_list_guaranteed_arrival_date,
                    GenUtils.formatContractDateAndTime(shippingContract.getExpectedReceiveDate(), true, context)));
            contractText.setVisibility(View.GONE);

            // Both ends are looked up by entity code. If the origin address is not found, the
            // status text keeps the value set earlier.
            LocationServiceResponseAddress fromAddress = UHILocationManager.INSTANCE.getAddress(shippingContract.getFromEntityCode());

            if (fromAddress != null){
                // A transfer contract supplies the destination city and state. Without one, the
                // shipping contract's destination code is looked up instead, and the status is
                // left unchanged if that lookup finds nothing.
                if (transferContract != null){
                    statusText.setText(context.getResources().getString(R.string.ubox_order_list_shipping, fromAddress.getCity() + ", " + fromAddress.getState(), transferContract.getToCity() + ", " + transferContract.getToState()));
                }
                else {
                    LocationServiceResponseAddress toAddress = UHILocationManager.INSTANCE.getAddress(shippingContract.getToEntityCode());
                    if (toAddress != null){
                        statusText.setText(context.getResources().getString(R.string.ubox_order_list_shipping, fromAddress.getCity() + ", " + fromAddress.getState(), toAddress.getCity() + ", " + toAddress.getState()));
                    }
                }
            }
        }
        else if(isInTownUBox && contractSummary.getUBoxSummary() != null){
            // Chooses the in-town status and date wording by the delivery type resolved above.
            // Types with no case, such as UNKNOWN, keep the rental text.
            switch (udte) {
                case NONE:
                    statusText.setText(context.getResources().getString(R.string.ubox_order_list_in_town, udte
                            .getPlainName(), ContractUtils.getOriginOrDestinationEntityLocation(contractSummary)));
                    // The location is fetched on a new thread and delivered on the main thread, so
                    // the view is updated on the UI thread. The subscription is stored on the
                    // holder so that the next bind can cancel it.
                    myHolder.locationSubscription = UHILocationManager.INSTANCE.getLocation(
                            ContractUtils.getOriginOrDestinationEntityCode(contractSummary),
                            true)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<LocationServiceResponse>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(final LocationServiceResponse location) {
                                    // Writes into the captured date view of this holder. This
                                    // relies on the unsubscribe at the start of each bind to stop
                                    // results arriving after the holder has been reused.
                                    if (location != null) {
                                        dateText.setText(context.getResources().getString(R.string.ubox_order_list_load_at_location, location.getName(),
                                                GenUtils.formatContractDateAndTime(contractCombo.getPreferredPickupDate(), shouldExcludeTime,
                                                        context)));
                                    }
                                }
                            });
                    break;
                // Self-delivery shows the pickup location and the preferred pickup date.
                case SELF_DELIVERY:
                    statusText.setText(context.getResources().getString(R.string.ubox_order_list_in_town, udte
                            .getPlainName(), ContractUtils.getOriginOrDestinationEntityLocation(contractSummary)));
                    dateText.setText(context.getResources().getString(R.string.ubox_order_list_pick_up, GenUtils.formatContractDateAndTime(contractCombo
                            .getPreferredPickupDate(), shouldExcludeTime, context)));
                    break;
                case MOVING_HELPER:
                case TRUCK_DELIVERY:
                    // Truck and helper deliveries name the city and state of the latest FROM
                    // contact address, when there is one. The drop-off date comes from the
                    // expected receive date.
                    ContactAddress contactAddress = ContractUtils.getLatestContactAddress(contractSummary, ContactAddressTypeEnum.FROM);
                    if (contactAddress != null) {
                        statusText.setText(context.getResources()
                                .getString(R.string.ubox_order_list_in_town, udte.getPlainName(), contactAddress.getCity() + ", " + contactAddress
                                        .getStateCode()));
                    }
                    dateText.setText(context.getResources().getString(R.string.ubox_order_list_drop_off, GenUtils.formatContractDateAndTime(contractCombo
                            .getExpectedReceiveDate(), shouldExcludeTime, context)));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so removed rentals are never bound.
        return mDataSet.size();
    }

    /**
     * Sorts the list in place and then notifies observers. Collections.sort is stable, so items
     * the comparator calls equal keep their relative order.
     */
    private void sortContractTypeDesc() {
        class ContractComparator implements Comparator<ContractCombo> {
            @Override
            public int compare(ContractCombo c1, ContractCombo c2) {
                // Two rentals are compared by status and date. Any other pair, including a rental
                // against a non-rental, falls to the create-date comparison at the end.
                if (c1.getOrderTypeCodeEnum() == ContractTypeCodeEnum.RENTAL && c2.getOrderTypeCodeEnum() == ContractTypeCodeEnum.RENTAL) {
                    // A rental with no contract summary sorts after one that has a summary.
                    if (c1.getContractSummary() == null) {
                        if (c2.getContractSummary() == null) {
                            return 0;
                        }
                        return 1;
                    }
                    if (c2.getContractSummary() == null) {
                        return -1;
                    }
                    if (c1.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RECEIVED || c2.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RECEIVED) {
                        // When both are received, the later receive date comes first and a missing
                        // date sorts last. Equal dates put the larger document number first; for
                        // example, numbers 7 and 9 give 9 - 7 = 2, so the order numbered 9 comes
                        // first.
                        if (c1.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RECEIVED && c2.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RECEIVED) {
                            long millis1 = Long.MIN_VALUE;
                            if (c1.getReceiveDate() != null) {
                                millis1 = GenUtils.parseFenvoTorTimestamp(c1.getReceiveDate(), true);
                            }
                            long millis2 = Long.MIN_VALUE;
                            if (c2.getReceiveDate() != null) {
                                millis2 = GenUtils.parseFenvoTorTimestamp(c2.getReceiveDate(), true);
                            }
                            if (millis1 == millis2) {
                                if (c1.getDocumentNumber() != null && c2.getDocumentNumber() != null) {
                                    return c2.getDocumentNumber() - c1.getDocumentNumber();
                                }
                                return 0;
                            }
                            if (millis1 > millis2) {
                                return -1;
                            }
                            return 1;
                        }
                        // Only one of the two is received, so the lower status value sorts first.
                        // The result equals Integer.compare(c1, c2) on the status values.
                        return Integer.compare(c2.getContractStatusCodeEnum().getValue(), c1.getContractStatusCodeEnum().getValue()) * -1;
                    } else {
                        // Reservations are keyed by preferred pickup date and dispatched rentals
                        // by expected return date. Any other status, or a missing date, keeps the
                        // minimum value.
                        long millis1 = Long.MIN_VALUE;
                        long millis2 = Long.MIN_VALUE;
                        switch (c1.getContractStatusCodeEnum()) {
                            case RESERVATION:
                                if (c1.getPreferredPickupDate() != null) {
                                    millis1 = GenUtils.parseFenvoTorTimestamp(c1.getPreferredPickupDate(), true);
                                }
                                break;
                            case DISPATCHED:
                                if (c1.getExpectedReceiveDate() != null) {
                                    millis1 = GenUtils.parseFenvoTorTimestamp(c1.getExpectedReceiveDate(), true);
                                }
                                break;
                        }
                        switch (c2.getContractStatusCodeEnum()) {
                            case RESERVATION:
                                if (c2.getPreferredPickupDate() != null) {
                                    millis2 = GenUtils.parseFenvoTorTimestamp(c2.getPreferredPickupDate(), true);
                                }
                                break;
                            case DISPATCHED:
                                if (c2.getExpectedReceiveDate() != null) {
                                    millis2 = GenUtils.parseFenvoTorTimestamp(c2.getExpectedReceiveDate(), true);
                                }
                                break;
                        }
                        if (millis1 == millis2) {
                            if (c1.getDocumentNumber() != null && c2.getDocumentNumber() != null) {
                                return c2.getDocumentNumber() - c1.getDocumentNumber();
                            }
                            return 0;
                        }
                        // Ascending order: the earliest date comes first, and keys left at the
                        // minimum value sort ahead of every dated rental. Example: pickups at 1000
                        // and 2000 give -1, so the 1000 one comes first.
                        if (millis1 > millis2) {
                            return 1;
                        }
                        return -1;
                    }
                } else {
                    // Orders are keyed by the create date in their customer order metadata.
                    // Missing metadata or a blank date keeps the minimum value.
                    long millis1 = Long.MIN_VALUE;
                    if (c1.getCustomerOrderMetadata() != null) {
                        String createDate = c1.getCustomerOrderMetadata().getCreateDate();
                        if (!GenUtils.isEmptyOrWhitespaceOnly(createDate)) {
                            millis1 = GenUtils.parseFenvoTorTimestamp(createDate, true);
                        }
                    }
                    long millis2 = Long.MIN_VALUE;
                    if (c2.getCustomerOrderMetadata() != null) {
                        String createDate = c2.getCustomerOrderMetadata().getCreateDate();
                        if (!GenUtils.isEmptyOrWhitespaceOnly(createDate)) {
                            millis2 = GenUtils.parseFenvoTorTimestamp(createDate, true);
                        }
                    }
                    if (millis1 == millis2) {
                        return 0;
                    }
                    // Descending order: the newest order comes first and undated orders go last.
                    // Equal keys return 0, with no document-number tie-break.
                    if (millis1 > millis2) {
                        return -1;
                    }
                    return 1;
                }
            }
        }

        Collections.sort(mDataSet, new ContractComparator());
        // Tells any attached observers that every position may have changed.
        notifyDataSetChanged();
    }

    /**
     * Holds the header's title text and the container whose background colour marks the section.
     */
    class VHHeader extends RecyclerView.ViewHolder {
        TextView txtTitle;
        RelativeLayout titleContainer;

        VHHeader(View itemView) {
            super(itemView);
            this.txtTitle = (TextView) itemView.findViewById(R.id.title);
            this.titleContainer = (RelativeLayout) itemView.findViewById(R.id.titleContainer);
        }
    }
}
