/*
 * Shows legal terms for an express check-in in a web view and returns RESULT_OK when the user taps
 * agree. onCreate loads the first stored check-in record and the contract summary matching its
 * contract id, then shows a progress bar and calls refreshToken. executeTokenTask builds a
 * legal-terms request from the record's pick-up and drop-off locations and from the contract's
 * equipment. It sends the request off the main thread and loads the returned HTML on the main
 * thread.
 */
package com.cyvalia.uh2.expresscheckin;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.WebActivity;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.models.contract.MobileEquipmentSummary;
import com.cyvalia.uh2.models.print.ContractTypeIdEnum;
import com.cyvalia.uh2.models.print.GetGeneralLegalTermsRequest;
import com.cyvalia.uh2.models.print.GetGeneralLegalTermsResponse;
import com.cyvalia.uh2.models.print.ModelCategoryCodeEnum;
import com.cyvalia.uh2.models.print.ReservationTypeCodeEnum;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.PrintServiceInterface;
import com.cyvalia.uh2.utils.GenUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TermsAndConditionsActivity extends WebActivity {

    private ExpCheckInModel mExpCheckInModel;
    private ContractSummary mContract;

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mExpCheckInModel = new RealmHelper<>(ExpCheckInModel.class).getUnmanagedFirstRecord();
        List<ContractSummary> records = new RealmHelper<>(ContractSummary.class).getUnmanagedRecord(
                "contractId", mExpCheckInModel.getContractId());
        // If no contract is stored, mContract is null. The request then falls back to one-way and
        // sends no model categories.
        mContract = records.isEmpty() ? null : records.get(0);
        showCenteredProgressBar(getString(R.string.loading));
        refreshToken();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_agree, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.agree:
                setResult(RESULT_OK);
                finish();
                return true;
        }

        // Menu items other than agree return false without reaching the superclass.
        return false;
    }

    @Override
    public void executeTokenTask(String account, String token) {
        PrintServiceInterface psi = ServiceGenerator.providePrintService();

        GetGeneralLegalTermsRequest request = new GetGeneralLegalTermsRequest();
        // A pick-up location fills the origin and a drop-off location fills the destination. If
        // several locations match, the last one wins, and a location that is neither is ignored.
        for (Location loc : mExpCheckInModel.getLocations()) {
            if (loc.isPickUpLocation()) {
                request.setFromCity(loc.getCity());
                request.setFromState(loc.getStateCode());
            } else if (loc.isDropOffLocation()) {
                request.setDestinationCity(loc.getCity());
                request.setDestinationState(loc.getStateCode());
            }
        }
        request.setIsUBox(false);
        request.setContractTypeCodeId(ContractTypeIdEnum.DISPATCH.value());
        if (mContract != null && ContractUtils.isInTown(mContract)) {
            request.setReservationTypeCodeId(ReservationTypeCodeEnum.IN_TOWN.value());
        } else {
            request.setReservationTypeCodeId(ReservationTypeCodeEnum.ONE_WAY.value());
        }
        if (mContract != null) {
            // One id is added per equipment item in the three listed categories, so two trucks add
            // the truck id twice. Equipment in any other category adds nothing.
            for (MobileEquipmentSummary mobileEquipment : mContract.getEquipmentSummaries()) {
                ModelCategoryCodeEnum modelCategoryCodeEnum = mobileEquipment.getModelCategoryCodeEnum();
                if (modelCategoryCodeEnum == ModelCategoryCodeEnum.TRK) {
                    request.getModelCategoryIds().add(ModelCategoryCodeEnum.TRK.value());
                } else if (modelCategoryCodeEnum == ModelCategoryCodeEnum.TRL) {
                    request.getModelCategoryIds().add(ModelCategoryCodeEnum.TRL.value());
                } else if (modelCategoryCodeEnum == ModelCategoryCodeEnum.TOW) {
                    request.getModelCategoryIds().add(ModelCategoryCodeEnum.TOW.value());
                }
            }
        }

        // The call runs on a new thread and its callbacks run on the main thread, where they can
        // update views. Completion and error both hide the progress bar. An error is only logged,
        // and an empty or whitespace-only HTML body loads nothing.
        psi.GetGeneralLegalTerms(request, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetGeneralLegalTermsResponse>() {
                    @Override
                    public void onCompleted() {
                        hideCenteredProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideCenteredProgressBar();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(GetGeneralLegalTermsResponse response) {
                        if (!GenUtils.isEmptyOrWhitespaceOnly(response.getLegalTermsHTML())) {
                            loadData(response.getLegalTermsHTML(), "text/html; charset=utf-8", "UTF-8");
                        }
                    }
                });
    }
}
