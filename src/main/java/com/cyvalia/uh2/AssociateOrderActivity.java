/*
 * Lets a customer link an existing order by its order number and last name. A button click
 * validates the fields and calls refreshToken; the token arrives in executeTokenTask, which either
 * shows the already-linked dialog or searches contracts. A found contract is linked through the
 * customer service, the result is zipped with a refresh of the contract summary, and the combined
 * ContractCombo is stored through RealmHelper. Both network calls are held in subscriptions that
 * onDestroy cancels, and each outcome ends in a dialog from showOrderExistsDialog or
 * responseDialog.
 */
package com.cyvalia.uh2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.contract.ContractCombo;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.contract.Contract;
import com.cyvalia.uh2.models.contract.SearchContractsForCustomerRequest;
import com.cyvalia.uh2.models.contract.SearchContractsForCustomerResponse;
import com.cyvalia.uh2.models.customer.ContractTypeCodeEnum;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.GetOrdersForCustomerResult;
import com.cyvalia.uh2.models.customer.associate_order.AssociateOrderRequest;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.ContractServiceInterface;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;
import com.cyvalia.uh2.utils.GenUtils;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssociateOrderActivity extends FenvoTorAppBarActivity {

	private EditText mOrderNumber;
	private EditText mLastName;
	/**
	 * These select the branch of responseDialog; any value other than the not-found or linked
	 * codes falls to the generic error dialog.
	 */
	private static final int RESULT_TYPE_UNKNOWN = 1;
	private static final int RESULT_TYPE_ORDER_NOT_FOUND = 2;
	private static final int RESULT_TYPE_LINKED_SUCCESSFULLY = 3;
	/**
	 * Loaded once in onCreate and read for the primary email and phone sent with the search.
	 */
	private Customer mCustomer;
	private Subscription mSearchSubscription;
	private Subscription mLinkSubscription;

	@Override
	protected int getContentLayoutResId() {
		return R.layout.activity_associate_order;
	}

	@Override
	protected int getUnderToolbarLayoutResId() {
		return 0;
	}

	@Override
	protected boolean displayFenvotorLogo() {
		return false;
	}

	@Override
	protected boolean suppressUpButton() {
		return false;
	}

	@Override
	protected boolean showSignInOption() {
		return false;
	}

	@Override
	protected CharSequence getHeader() {
		return null;
	}

	@Override
	protected CharSequence getBackAsUpButtonText() {
		return null;
	}

	@Override
	protected boolean suppressFooter() {
		return true;
	}

	@Override
	protected CharSequence getCustomTitle() {
		return getString(R.string.associate_orders_header);
	}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

		mCustomer = AccountManager.getInstance().getCustomer(true);

		mOrderNumber = (EditText) findViewById(R.id.order_number);
		mLastName = (EditText) findViewById(R.id.last_name);

		Button associate = (Button) findViewById(R.id.associate_button);
		associate.setOnClickListener(view -> {
			// The order number must be 1 to 9 characters; the largest nine digits, 999,999,999,
			// stay below Integer.MAX_VALUE (2,147,483,647), so parseInt in searchContracts cannot
			// overflow on digit-only input.
			if (mOrderNumber.getText().length() < 1) {
				mOrderNumber.setError(getString(R.string.empty_order_number));
			} else if (mOrderNumber.getText().length() > 9) {
				mOrderNumber.setError(getString(R.string.invalid_order_number));
			} else if (mLastName.getText().length() < 1) {
				mLastName.setError(getString(R.string.invalid_last_name));
			} else {
				mOrderNumber.clearFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getRootView().getWindowToken(), 0);
				refreshToken(); // go check for order, then link order.
			}
		});
	}

	@Override
	public void onFetchTokenFailed() {

	}

	@Override
	protected void onDestroy() {
		// Unsubscribing stops pending callbacks from showing dialogs on a destroyed activity.
		if (mSearchSubscription != null) mSearchSubscription.unsubscribe();
		if (mLinkSubscription != null) mLinkSubscription.unsubscribe();
		super.onDestroy();
	}

	@Override
	public void executeTokenTask(String token, String endpoint) {
		// The local linked check runs first, so an order that is already linked triggers no
		// network call.
		if (ContractUtils.isOrderLinked(mOrderNumber.getText().toString())) {
			showOrderExistsDialog();
		} else {
			searchContracts(token);
		}
	}

	private void searchContracts(String token) {
		// On the success path the progress bar stays up here; it is hidden on error or no match,
		// and otherwise by the link subscription.
		showCenteredProgressBar(getString(R.string.associating_order));

		ContractServiceInterface csi = ServiceGenerator.provideContractService();
		SearchContractsForCustomerRequest searchContract = new SearchContractsForCustomerRequest();
		// Fixed caller fields sent with every search; only the document number and last name come
		// from the form.
		searchContract.setDealerUserName("Android");
		searchContract.setIsMobileDevice(true);
		searchContract.setSystemSourceCodeId(40);
		searchContract.setUserClientIPAddress("IpAddress");
		searchContract.setDocumentNumber(Integer.parseInt(mOrderNumber.getText().toString()));
		searchContract.setCustomerLastName(mLastName.getText().toString());

		// Email and phone are set only when the customer has an entry marked primary.
		if (getPrimaryEmail(mCustomer) != null) searchContract.setCustomerEmail(getPrimaryEmail(mCustomer));
		if (getPrimaryPhone(mCustomer) != null) searchContract.setCustomerPhone(getPrimaryPhone(mCustomer));
		mSearchSubscription = csi.SearchContractsForCustomer(searchContract, token)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<SearchContractsForCustomerResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						hideCenteredProgressBar();
						// Both branches log and then show the same generic error; the HTTP status
						// code only enters the log text.
						if (e instanceof HttpException) {
							int errorCode = ((HttpException) e).code();
							// Errors are logged. The progress bar is hidden and the generic error
							// dialog appears.
							GenUtils.logE("AssociateOrderActivity", "Error: " + e.getLocalizedMessage() + "Error Code: " + errorCode);
						} else {
							// there is no body in the response
							GenUtils.logE("AssociateOrderActivity", "Response Body empty, cannot get contract: " + e.getLocalizedMessage());
						}
						responseDialog(RESULT_TYPE_UNKNOWN);
					}

					@Override
					public void onNext(SearchContractsForCustomerResponse searchContractsForCustomerResponse) {

						// check to see if there was no match-up.
						if (searchContractsForCustomerResponse.getContractSearchResult() == null
								|| searchContractsForCustomerResponse.getContractSearchResult().getContractId() == 0) {
							hideCenteredProgressBar();
							responseDialog(RESULT_TYPE_ORDER_NOT_FOUND);
						} else {
							associateOrder(token, searchContractsForCustomerResponse.getContractSearchResult());
						}
					}

				});
	}

	private void associateOrder(String token, Contract contract) {

    CustomerServiceInterface csi = ServiceGenerator.provideCustomerService();
		AssociateOrderRequest associateOrder = new AssociateOrderRequest();
		// The type string and a contract type of 0 are fixed values; the order number text becomes
		// the external key.
		associateOrder.setType("LinkOrderRequest:#FenvoTorCustomer.Models.RequestObjects");
		associateOrder.setContractTypeCodeId(0);
		associateOrder.setCustomerGuid(AccountManager.getInstance().getCustomer(true).getCustomerGuid());
		associateOrder.setExternalKey(mOrderNumber.getText().toString());
		associateOrder.setSystemKey("");

		mLinkSubscription = csi.LinkOrderToCustomer(associateOrder, token)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.map(associateOrderResponse -> {
					if (associateOrderResponse == null) {
						responseDialog(RESULT_TYPE_ORDER_NOT_FOUND);
						return null;
					} else {
						if (associateOrderResponse.getContractTypeCodeEnum() != ContractTypeCodeEnum.UNKNOWN) {
							GetOrdersForCustomerResult customerOrderMetadata = new GetOrdersForCustomerResult();
							customerOrderMetadata.setContractTypeCodeId(associateOrderResponse.getContractTypeCodeId());
							customerOrderMetadata.setCreateDate(associateOrderResponse.getCreateDate());
							customerOrderMetadata.setCustomerID(associateOrderResponse.getCustomerID());
							customerOrderMetadata.setID(associateOrderResponse.getID());
							customerOrderMetadata.setAssociatedOrder(true);
							customerOrderMetadata.setExternalKey(associateOrderResponse.getExternalKey());
							customerOrderMetadata.setSystemKey(associateOrderResponse.getSystemKey());

							ContractCombo contractCombo = new ContractCombo();
							contractCombo.setCustomerOrderMetadata(customerOrderMetadata);
							return contractCombo;
						} else {
							responseDialog(RESULT_TYPE_UNKNOWN);
							return null;
						}
					}
				}).zipWith(ContractUtils.refreshContractSummary(contract.getContractId(), false), (contractCombo, contractSummary) -> {
			if (contractCombo == null) {
				return null;
			} else {
				contractCombo.setContractSummary(contractSummary);
				return contractCombo;
			}
		}).subscribe(new Subscriber<ContractCombo>() {
			@Override
			public void onCompleted() {
				// Also runs after onNext received null, so the progress bar is hidden on every
				// normal completion.
				hideCenteredProgressBar();
			}

			@Override
			public void onError(Throwable e) {
				// An error from either the link call or the summary refresh ends here with the
				// generic dialog.
				hideCenteredProgressBar();
				if (e instanceof HttpException) {
					int errorCode = ((HttpException) e).code();
					GenUtils.logE("AssociateOrderActivity", "Error: " + e.getLocalizedMessage() + "Error Code: " + errorCode);
				} else {
					// there is no body in the response
					GenUtils.logE("AssociateOrderActivity", "Response Body empty, cannot link contracts: " + e.getLocalizedMessage());
				}
				responseDialog(RESULT_TYPE_UNKNOWN);
			}

			@Override
			public void onNext(ContractCombo contractCombo) {
				// Only a non-null combo is stored and reported as linked.
				if (contractCombo != null) {
					RealmHelper<ContractCombo> realmHelper = new RealmHelper<>(ContractCombo.class);
					realmHelper.storeData(contractCombo);

					responseDialog(RESULT_TYPE_LINKED_SUCCESSFULLY); // success!
				}
			}
		});

	}

	/**
	 * Returns the address of the first email marked primary, or null when none is.
	 */
	public String getPrimaryEmail(Customer customer) {
		for (int i = 0; i < customer.getEmailAddresses().size(); ++i) {
			if (customer.getEmailAddresses().get(i).getIsPrimary()) {
				return customer.getEmailAddresses().get(i).getEmail();
			}
		}

		return null;
	}

	/**
	 * The same search over phones, returning the first primary number or null.
	 */
	public String getPrimaryPhone(Customer customer) {
		for (int i = 0; i < customer.getPhones().size(); ++i) {
			if (customer.getPhones().get(i).getIsPrimary()) {
				return customer.getPhones().get(i).getPhoneNumber();
			}
		}

		return null;
	}


	/**
	 * Shown when the order is already linked: Yes dismisses and leaves the form open for another
	 * number, No closes the activity.
	 */
	private void showOrderExistsDialog() {

		final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

		builder.setTitle(getString(R.string.order_already_exists));
		builder.setMessage(getString(R.string.order_already_exists_msg));
		builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				dialogInterface.dismiss();
			}
		});

		builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				finish();
			}
		});


		final AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Builds a two-button dialog for the given result type; in all three cases Yes only dismisses
	 * and No finishes the activity, and the generic error has a message but no title.
	 */
	public void responseDialog(int type) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

		if (type == RESULT_TYPE_LINKED_SUCCESSFULLY) {
      builder.setTitle(getString(R.string.order_found));
      builder.setMessage(getString(R.string.order_found_text));
      builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
          dialogInterface.dismiss();
        }
      });
      builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          finish();
        }
      });
    } else if (type == RESULT_TYPE_ORDER_NOT_FOUND) {
      builder.setTitle(getString(R.string.order_not_found));
      builder.setMessage(getString(R.string.order_not_found_text));
      builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
          dialogInterface.dismiss();
        }
      });
      builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          finish();
        }
      });
    } else { // error for unknown call or unknown reserve.

      builder.setMessage(R.string.linking_unknown_order_error_msg);
      builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
          dialogInterface.dismiss();
        }
      });
      builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          finish();
        }
      });
    }
			final AlertDialog alert = builder.create();
			alert.show();
		}
	}
