/*
 * Shows one type of contract in a list, chosen by an int intent extra and optionally narrowed to a
 * set of contract ids from a second extra. onCreate sets up the RecyclerView, and onResume
 * attaches a new ContractsAdapter. On the first resume the adapter is built straight from local
 * data; on every later resume a ContractUtils refresh runs first. The adapter constructor reads
 * the locally stored contract combos, filters them by id, keeps the subset for the type and sorts
 * it by date. onBindViewHolder fills each row for that type, and tapping a row opens
 * MyContractDetailsActivity.
 */
package com.cyvalia.uh2.contract;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.DividerDecoration;

import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.models.contract.MobileEquipmentSummary;
import com.cyvalia.uh2.models.equipment.EquipmentManifestHelper;
import com.cyvalia.uh2.models.equipment.ModelLT;
import com.cyvalia.uh2.utils.GenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;

public class ContractListActivity extends FenvoTorAppBarActivity
{
  /**
   * Intent extra keys; callers put an Integer ArrayList under the id-list key and one of the
   * CONTRACT_TYPE_ values under the type key.
   */
  public static final String EXTRA_CONTRACT_ID_LIST = "EXTRA_CONTRACT_ID_LIST";
  public static final String EXTRA_CONTRACT_TYPE = "EXTRA_CONTRACT_TYPE";
  /**
   * Allowed values for EXTRA_CONTRACT_TYPE. The adapter maps any other value, including the
   * default 0 when the extra is missing, to an empty list.
   */
  public static final int CONTRACT_TYPE_EXPRESS_CHECK_IN = 1;
  public static final int CONTRACT_TYPE_SELF_RETURN = 2;
  public static final int CONTRACT_TYPE_STANDARD_PICK_UP = 4;
  public static final int CONTRACT_TYPE_SELF_PICK_UP = 5;

  private RecyclerView mRecyclerView;
  private int mContractType;
  /**
   * True only from onCreate until the first onResume, so the first display skips the network
   * refresh. Every later resume, such as returning from the details screen, refreshes before
   * rebuilding the list.
   */
  private boolean mShouldSuppressContractRefresh;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    // super.onCreate runs before findViewById so that the base class can set the content view from
    // getContentLayoutResId; otherwise recycler_view would not yet exist.
    super.onCreate(savedInstanceState);
    mContractType = getIntent().getIntExtra(EXTRA_CONTRACT_TYPE, 0);
    mShouldSuppressContractRefresh = true;
    mRecyclerView = findViewById(R.id.recycler_view);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    DividerDecoration dividerDecoration = new DividerDecoration.Builder(this)
            .setHeight(R.dimen.divider_height)
            .setColorResource(R.color.line_seperator)
            .build();
    mRecyclerView.addItemDecoration(dividerDecoration);
  }

  @Override
  protected void onResume()
  {
    super.onResume();

    // First resume after creation: build the adapter from local data at once and clear the flag so
    // that later resumes take the refresh path.
    if (mShouldSuppressContractRefresh)
    {
      mRecyclerView.setAdapter(new ContractsAdapter(this, mContractType));
      mShouldSuppressContractRefresh = false;
    }
    else
    {
      // The progress bar stays visible until the subscriber gets onNext or onError; onCompleted
      // does nothing.
      showEmbeddedCenteredProgressBar(true);
      ContractUtils.refreshContracts(true, new Subscriber<List<ContractCombo>>()
      {
        @Override
        public void onCompleted()
        {

        }

        @Override
        public void onError(Throwable e)
        {
          // On failure the previously attached adapter, if any, stays in place and only the
          // progress bar is hidden.
          hideEmbeddedCenteredProgressBar();
        }

        @Override
        public void onNext(List<ContractCombo> contractCombos)
        {
          mRecyclerView.setAdapter(new ContractsAdapter(ContractListActivity.this, mContractType));
          hideEmbeddedCenteredProgressBar();
        }
      });
    }
  }

  /**
   * Keeps only combos whose contract id is in the EXTRA_CONTRACT_ID_LIST extra, in their original
   * order. A null input, or an intent without that key, is returned unchanged. Example: allowed
   * ids [3, 7] and combos with ids 3, 5, 7 give the combos for 3 and 7.
   */
  private List<ContractCombo> filter(List<ContractCombo> contractCombos)
  {
    if (contractCombos == null || !containsExtraKey(EXTRA_CONTRACT_ID_LIST))
    {
      return contractCombos;
    }
    List<ContractCombo> filteredContracts = new ArrayList<>();
    ArrayList<Integer> allowableIds = getIntent().getIntegerArrayListExtra(EXTRA_CONTRACT_ID_LIST);

    for (ContractCombo contractCombo : contractCombos)
    {
      if (allowableIds.contains(contractCombo.getContractId()))
      {
        filteredContracts.add(contractCombo);
      }
    }

    return filteredContracts;
  }

  /**
   * Configuration hooks read by the app bar base class: no header, back text or custom title, no
   * under-toolbar layout, the up button and logo shown, and the footer, sign-in option and
   * exit-to-dashboard confirmation turned off.
   */
  @Override
  protected CharSequence getHeader()
  {
    return null;
  }

  @Override
  protected CharSequence getBackAsUpButtonText()
  {
    return null;
  }

  @Override
  protected CharSequence getCustomTitle()
  {
    return null;
  }

  @Override
  protected int getUnderToolbarLayoutResId()
  {
    return 0;
  }

  /**
   * Supplies the layout that must contain recycler_view, which onCreate looks up.
   */
  @Override
  protected int getContentLayoutResId()
  {
    return R.layout.activity_contract_list;
  }

  @Override
  protected boolean suppressUpButton()
  {
    return false;
  }

  @Override
  protected boolean suppressFooter()
  {
    return true;
  }

  @Override
  protected boolean showSignInOption()
  {
    return false;
  }

  @Override
  protected boolean displayFenvotorLogo()
  {
    return true;
  }

  @Override
  protected boolean shouldShowExitToDashboardConfirmation()
  {
    return false;
  }

  /**
   * Both token callbacks are left empty, so token fetch results have no effect on this screen.
   */
  @Override
  public void onFetchTokenFailed()
  {

  }

  @Override
  public void executeTokenTask(String pAddress, String pVolPcKey)
  {

  }

  /**
   * Holds a snapshot of the contracts taken when it is constructed; it does not observe later data
   * changes, which is why onResume replaces the whole adapter instead of notifying it.
   */
  private class ContractsAdapter extends RecyclerView.Adapter<ContractsAdapter.ContractViewHolder>
  {
    private List<ContractCombo> contracts;
    private Context context;
    /**
     * Fixed for the adapter's lifetime, so every row binds through the same branch of
     * onBindViewHolder.
     */
    private int contractType;

    ContractsAdapter(Context context, int contractType)
    {
      this.context = context;
      // Id filtering happens before the type selection, so a contract must pass both to appear.
      List<ContractCombo> allContracts = filter(ContractUtils.getContractCombosLocal(true));
      this.contractType = contractType;
      switch (contractType)
      {
        case CONTRACT_TYPE_EXPRESS_CHECK_IN:
          contracts = ContractUtils.getExpCheckInReservations(allContracts);
          // Orders by preferred pickup date ascending. A blank date counts as Long.MIN_VALUE, so
          // undated reservations come first. Ties fall back to document number descending.
          // Example: equal dates with document numbers 10 and 12 return 12 - 10 = 2, which places
          // 12 before 10. When either number is null the comparator returns 0, and because
          // Collections.sort is stable the pair keeps its filtered order.
          Collections.sort(contracts, (contract1, contract2) -> {
            Long contract1Date = !TextUtils.isEmpty(contract1.getPreferredPickupDate()) ?
                    GenUtils.parseFenvoTorTimestamp(contract1.getPreferredPickupDate(), true) : Long.MIN_VALUE;
            Long contract2Date = !TextUtils.isEmpty(contract2.getPreferredPickupDate()) ?
                    GenUtils.parseFenvoTorTimestamp(contract2.getPreferredPickupDate(), true) : Long.MIN_VALUE;
            // Long.compare already yields the sign; the branches below reduce it to exactly 1 or
            // -1 before the tie-breaker.
            long diff = Long.compare(contract1Date, contract2Date);
            if (diff > 0)
            {
              return 1;
            }
            else if (diff < 0)
            {
              return -1;
            }

            if (contract1.getDocumentNumber() != null && contract2.getDocumentNumber() != null)
            {
              return contract2.getDocumentNumber() - contract1.getDocumentNumber();
            }

            return 0;
          });
          break;
        case CONTRACT_TYPE_SELF_RETURN:
          contracts = ContractUtils.getSelfReturnContracts(allContracts);
          // Same ordering rules as the express check-in case, but keyed on the expected receive
          // date, which is also the date shown for these rows.
          Collections.sort(contracts, (contract1, contract2) -> {
            Long contract1Date = !TextUtils.isEmpty(contract1.getExpectedReceiveDate()) ?
                    GenUtils.parseFenvoTorTimestamp(contract1.getExpectedReceiveDate(), true) : Long.MIN_VALUE;
            Long contract2Date = !TextUtils.isEmpty(contract2.getExpectedReceiveDate()) ?
                    GenUtils.parseFenvoTorTimestamp(contract2.getExpectedReceiveDate(), true) : Long.MIN_VALUE;
            long diff = Long.compare(contract1Date, contract2Date);
            if (diff > 0)
            {
              return 1;
            }
            else if (diff < 0)
            {
              return -1;
            }

            if (contract1.getDocumentNumber() != null && contract2.getDocumentNumber() != null)
            {
              return contract2.getDocumentNumber() - contract1.getDocumentNumber();
            }

            return 0;
          });
          break;
        case CONTRACT_TYPE_STANDARD_PICK_UP:
          contracts = ContractUtils.getStandardPickUpReservations(allContracts);
          // Same comparator as express check-in: preferred pickup date ascending, blank first,
          // then document number descending.
          Collections.sort(contracts, (contract1, contract2) -> {
            Long contract1Date = !TextUtils.isEmpty(contract1.getPreferredPickupDate()) ?
                    GenUtils.parseFenvoTorTimestamp(contract1.getPreferredPickupDate(), true) : Long.MIN_VALUE;
            Long contract2Date = !TextUtils.isEmpty(contract2.getPreferredPickupDate()) ?
                    GenUtils.parseFenvoTorTimestamp(contract2.getPreferredPickupDate(), true) : Long.MIN_VALUE;
            long diff = Long.compare(contract1Date, contract2Date);
            if (diff > 0)
            {
              return 1;
            }
            else if (diff < 0)
            {
              return -1;
            }

            if (contract1.getDocumentNumber() != null && contract2.getDocumentNumber() != null)
            {
              return contract2.getDocumentNumber() - contract1.getDocumentNumber();
            }

            return 0;
          });
          break;
        case CONTRACT_TYPE_SELF_PICK_UP:
          contracts = ContractUtils.getSelfPickUpReservations(allContracts);
          // Same comparator again, keyed on preferred pickup date.
          Collections.sort(contracts, (contract1, contract2) -> {
            Long contract1Date = !TextUtils.isEmpty(contract1.getPreferredPickupDate()) ?
                    GenUtils.parseFenvoTorTimestamp(contract1.getPreferredPickupDate(), true) : Long.MIN_VALUE;
            Long contract2Date = !TextUtils.isEmpty(contract2.getPreferredPickupDate()) ?
                    GenUtils.parseFenvoTorTimestamp(contract2.getPreferredPickupDate(), true) : Long.MIN_VALUE;
            long diff = Long.compare(contract1Date, contract2Date);
            if (diff > 0)
            {
              return 1;
            }
            else if (diff < 0)
            {
              return -1;
            }

            if (contract1.getDocumentNumber() != null && contract2.getDocumentNumber() != null)
            {
              return contract2.getDocumentNumber() - contract1.getDocumentNumber();
            }

            return 0;
          });
          break;
        default:
          // An unrecognised type shows an empty list instead of leaving contracts null, which
          // would make getItemCount throw.
          contracts = new ArrayList<>();
          break;
      }
    }

    @Override
    public ContractViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
      View itemView = LayoutInflater.from(viewGroup.getContext())
              .inflate(R.layout.contracts_list_row, viewGroup, false);

      return new ContractViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ContractViewHolder holder, int i)
    {
      // Rows are recycled, so the border colour, arrow tint and info text are reset at the start
      // of every bind before the type branch writes its own values.
      ContractCombo contract = contracts.get(i);
      holder.circleImageView.setBorderColor(context.getResources().getColor(R.color.light_green_fenvotor));
      holder.arrowRightImage.setColorFilter(context.getResources().getColor(R.color.light_green_fenvotor), PorterDuff.Mode.SRC_ATOP);
      holder.infoText.setText("");
      switch (contractType)
      {
        case CONTRACT_TYPE_EXPRESS_CHECK_IN:
          holder.contractImage.setImageResource(R.drawable.ic_express_checkin);
          holder.statusText.setText(context.getString(R.string.complete_express_check_in));
          // The document number is formatted into the reservation label resource.
          holder.contractText.setText(context.getResources().getString(R.string.contract_list_id_reservation_label,
                  contract.getDocumentNumber()));
          holder.dateText.setText(context.getResources().getString(R.string.contract_list_date_reservation,
                  GenUtils.formatContractDateAndTime(contract.getPreferredPickupDate(), context)));

          // Every equipment model other than FD, KO, PO and UD overwrites infoText, so the last
          // such entry wins. If no entry qualifies, infoText is left blank. A model
          // with no manifest metadata shows as blank.
          for (MobileEquipmentSummary equipment : contract.getEquipmentSummaries())
          {
            if (!equipment.getModel().equals("FD") &&
                    !equipment.getModel().equals("KO") &&
                    !equipment.getModel().equals("PO") &&
                    !equipment.getModel().equals("UD"))
            {
              ModelLT model = EquipmentManifestHelper.getEquipmentMetadataByModel(equipment.getModel());

              holder.infoText.setText(model != null ? model.getDescription() : "");
            }
          }

          holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MyContractDetailsActivity.class);
            intent.putExtra("combinedKey", contract.getCombinedKey());
            startActivity(intent);
          });
          break;

        // Self-return rows show the in-use status and label their date as a dispatch date using
        // the expected receive date.
        case CONTRACT_TYPE_SELF_RETURN:
          holder.contractImage.setImageResource(R.drawable.ic_self_return);
          holder.statusText.setText(context.getString(R.string.in_use));
          holder.contractText.setText(context.getResources().getString(R.string.contract_list_id_reservation_label,
                  contract.getDocumentNumber()));
          holder.dateText.setText(context.getString(R.string.contract_list_date_dispatch,
                  GenUtils.formatContractDateAndTime(contract.getExpectedReceiveDate(), context)));

          // Same last-match rule for infoText as the express check-in loop.
          for (MobileEquipmentSummary equipment : contract.getEquipmentSummaries())
          {
            if (!equipment.getModel().equals("FD") &&
                    !equipment.getModel().equals("KO") &&
                    !equipment.getModel().equals("PO") &&
                    !equipment.getModel().equals("UD"))
            {
              ModelLT model = EquipmentManifestHelper.getEquipmentMetadataByModel(equipment.getModel());

              holder.infoText.setText(model != null ? model.getDescription() : "");
            }
          }

          // Each branch opens the details screen keyed by the combo's combined key; returning from
          // it triggers a refreshing onResume because the suppress flag is by then false.
          holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MyContractDetailsActivity.class);
            intent.putExtra("combinedKey", contract.getCombinedKey());
            startActivity(intent);
          });
          break;

        // Standard pick-up rows reuse the pick-up status string and the reservation date label
        // with the preferred pickup date.
        case CONTRACT_TYPE_STANDARD_PICK_UP:
          holder.contractImage.setImageResource(R.drawable.ic_self_pickup);
          holder.statusText.setText(context.getString(R.string.pick_up));
          holder.contractText.setText(context.getResources().getString(R.string.contract_list_id_reservation_label,
                  contract.getDocumentNumber()));
          holder.dateText.setText(context.getResources().getString(R.string.contract_list_date_reservation,
                  GenUtils.formatContractDateAndTime(contract.getPreferredPickupDate(), context)));

          // Same last-match rule for infoText as the express check-in loop.
          for (MobileEquipmentSummary equipment : contract.getEquipmentSummaries())
          {
            if (!equipment.getModel().equals("FD") &&
                    !equipment.getModel().equals("KO") &&
                    !equipment.getModel().equals("PO") &&
                    !equipment.getModel().equals("UD"))
            {
              ModelLT model = EquipmentManifestHelper.getEquipmentMetadataByModel(equipment.getModel());

              holder.infoText.setText(model != null ? model.getDescription() : "");
            }
          }

          holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MyContractDetailsActivity.class);
            intent.putExtra("combinedKey", contract.getCombinedKey());
            startActivity(intent);
          });
          break;

        // This branch alone resizes and centres the contract image, clears its colour filter and
        // hides the circle border. Other branches never restore these, which works only because
        // contractType is the same for every row of one adapter.
        case CONTRACT_TYPE_SELF_PICK_UP:
          holder.contractImage.setImageResource(R.drawable.ic_self_pick_up_ready);
          holder.statusText.setText(context.getString(R.string.pick_up));
          // Width and height both come from dashboard_circle_dim, converted from float pixels to
          // int by truncation.
          holder.contractImage.setLayoutParams(new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dashboard_circle_dim), (int) getResources().getDimension(R.dimen.dashboard_circle_dim), Gravity.CENTER));
          holder.contractImage.setColorFilter(null);
          holder.circleImageView.setVisibility(View.GONE);
          holder.contractText.setText(context.getResources().getString(R.string.contract_list_id_reservation_label,
                  contract.getDocumentNumber()));
          holder.dateText.setText(context.getResources().getString(R.string.contract_list_date_reservation,
                  GenUtils.formatContractDateAndTime(contract.getPreferredPickupDate(), context)));

          // Same last-match rule for infoText as the express check-in loop.
          for (MobileEquipmentSummary equipment : contract.getEquipmentSummaries())
          {
            if (!equipment.getModel().equals("FD") &&
                    !equipment.getModel().equals("KO") &&
                    !equipment.getModel().equals("PO") &&
                    !equipment.getModel().equals("UD"))
            {
              ModelLT model = EquipmentManifestHelper.getEquipmentMetadataByModel(equipment.getModel());
              holder.infoText.setText(model != null ? model.getDescription() : "");
            }
          }

          holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MyContractDetailsActivity.class);
            intent.putExtra("combinedKey", contract.getCombinedKey());
            startActivity(intent);
          });
          break;
      }
    }

    @Override
    public int getItemCount()
    {
      // Never null, since every constructor path, including the default case, assigns a list.
      return contracts.size();
    }

    /**
     * Looks up the row's views once per inflated row so that each bind avoids repeated
     * findViewById calls.
     */
    class ContractViewHolder extends RecyclerView.ViewHolder
    {
      TextView statusText;
      TextView infoText;
      TextView contractText;
      TextView dateText;
      CircleImageView circleImageView;
      ImageView contractImage;
      ImageView arrowRightImage;

      ContractViewHolder(View itemView)
      {
        super(itemView);
        statusText = itemView.findViewById(R.id.contract_list_status_text);
        infoText = itemView.findViewById(R.id.contract_list_info_text);
        contractText = itemView.findViewById(R.id.contract_list_contract_text);
        dateText = itemView.findViewById(R.id.contract_list_date_text);
        circleImageView = itemView.findViewById(R.id.contract_list_circle_image);
        contractImage = itemView.findViewById(R.id.contract_list_image);
        arrowRightImage = itemView.findViewById(R.id.contract_list_arrow_image);
      }
    }
  }
}
