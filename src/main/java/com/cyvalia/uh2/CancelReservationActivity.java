/*
 * A web screen that opens the cancel flow for one stored order. onCreate takes the contract id
 * extra, loads the cached ContractCombo whose systemKey is that id, and builds a relative path
 * carrying the order key and last name. The page loads only when both values are non-blank;
 * otherwise nothing is initialized. The back-as-up button refreshes the contract summary and goes
 * to MainActivity if the contract is now cancelled or the refresh failed, and simply finishes
 * otherwise.
 */
package com.cyvalia.uh2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.contract.ContractCombo;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.contract.ContactSummaryItem;
import com.cyvalia.uh2.models.contract.ContactTypeEnum;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.models.contract.ContractSummaryStatusTypeCodeEnum;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.GetOrdersForCustomerResult;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.utils.GenUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CancelReservationActivity extends WebActivity {

	public static final String EXTRA_CONTRACT_ID = "EXTRA_CONTRACT_ID";

	private int mContractId;
	private ContractCombo mContractCombo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//get contract details
		if (getIntent() != null && getIntent().getExtras() != null
				&& getIntent().getExtras().containsKey(EXTRA_CONTRACT_ID)) {
			mContractId = getIntent().getIntExtra(EXTRA_CONTRACT_ID, 0);
			RealmHelper<ContractCombo> comboRealmHelper = new RealmHelper<>(ContractCombo.class);
			// The id is matched as a string against systemKey, and only the first match is used.
			List<ContractCombo> contractCombos = comboRealmHelper.getUnmanagedRecord("systemKey", Integer.toString(mContractId));
			if (!contractCombos.isEmpty()) {
				mContractCombo = contractCombos.get(0);

				//get url params
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append("Orders/OrderDetail.aspx?");
				String lastName = getLastName(mContractCombo);
				String externalKey = getExternalKey(mContractCombo);
				boolean startPage = false;

				if (!(GenUtils.isEmptyOrWhitespaceOnly(lastName) || GenUtils.isEmptyOrWhitespaceOnly(externalKey))) {
					// Both values are URI-encoded. For external key 123 and last name Van Berg the
					// final path is
					// Orders/OrderDetail.aspx?resid=123&ln=Van%20Berg&forward=%2FOrders%2FCancel%2F,
					// where the forward value is an already encoded /Orders/Cancel/.
					stringBuilder.append("resid=").append(Uri.encode(externalKey)).append("&ln=").append(Uri.encode(lastName));
					startPage = true;
				}

				if (startPage) {
					String urlPath = stringBuilder.append("&forward=%2FOrders%2FCancel%2F").toString();
					initWebFragmentWithPath(urlPath);
				}

			}
		}
	}

	/**
	 * With one contact, that contact's last name is used. With several, the first OWNER is used,
	 * or else the first contact. A null or empty list falls back to the customer from
	 * AccountManager, and the method returns null if that is missing too.
	 */
	private String getLastName(ContractCombo contractCombo) {
		List<ContactSummaryItem> contacts = contractCombo.getContacts();
		if (contacts != null) {
			if (contacts.size() == 1) {
				return contacts.get(0).getLastName();
			} else if (contacts.size() > 1) {
				for (ContactSummaryItem contact : contacts) {
					if (contact.getContactTypeCodeEnum() == ContactTypeEnum.OWNER) {
						return contact.getLastName();
					}
				}
				//fallback
				return contacts.get(0).getLastName();
			}
		}
		//last fallback
		Customer customer = AccountManager.getInstance().getCustomer(true);
		if (customer != null) {
			return customer.getLastName();
		}
		return null;
	}

	/**
	 * Prefers the non-blank external key from the order metadata, then the document number as a
	 * string, and otherwise returns null, which keeps the page from loading.
	 */
	private String getExternalKey(ContractCombo contractCombo) {
		GetOrdersForCustomerResult customerOrderMetadata = contractCombo.getCustomerOrderMetadata();
		if (customerOrderMetadata != null && !GenUtils.isEmptyOrWhitespaceOnly(customerOrderMetadata.getExternalKey())) {
			return customerOrderMetadata.getExternalKey();
		}
		//Fallback
		if (contractCombo.getDocumentNumber() != null) {
			return contractCombo.getDocumentNumber().toString();
		}
		//last fallback
		return null;
	}

	@Override
	protected CharSequence getBackAsUpButtonText() {
		return getString(R.string.dismiss);
	}

	@Override
	public void onBackAsUpButtonClick(View view) {
		showCenteredProgressBar(getString(R.string.loading));
		ContractUtils.refreshContractSummary(mContractId, true)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<ContractSummary>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						hideCenteredProgressBar();
						Intent intent = new Intent(CancelReservationActivity.this, MainActivity.class);
						// NEW_TASK with CLEAR_TOP brings MainActivity forward and clears the
						// activities above it, so even a failed refresh leaves this screen.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}

					@Override
					public void onNext(ContractSummary contractSummary) {
						hideCenteredProgressBar();

						//check if status is now Cancelled
						if (contractSummary.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.CANCELLED) {
							Intent intent = new Intent(CancelReservationActivity.this, MainActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
						} else {
							finish();
						}
					}
				});
	}
}
