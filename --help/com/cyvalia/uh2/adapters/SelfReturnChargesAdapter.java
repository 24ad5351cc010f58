package com.cyvalia.uh2.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.selfreturndisplaycharges.Result;
import com.cyvalia.uh2.utils.GenUtils;

import java.util.List;

/**
 * Lists self-return charges, showing each one as a total plus its separate fee and tax parts.
 */
public class SelfReturnChargesAdapter extends RecyclerView.Adapter<SelfReturnChargesAdapter.ViewHolder> {

    private List<Result> mCharges;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView description;
        TextView amount;
        TextView taxAmount;
        TextView feeAmount;

        public ViewHolder(View itemView) {

            super(itemView);
            description = (TextView)itemView.findViewById(R.id.description);
            amount = (TextView)itemView.findViewById(R.id.amount);
            taxAmount = (TextView) itemView.findViewById(R.id.tax_amount);
            feeAmount = (TextView)itemView.findViewById(R.id.fee_amount);
        }

    }

    public SelfReturnChargesAdapter(List<Result> charges) { mCharges = charges; }

    @Override
    public SelfReturnChargesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View chargeRow = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.self_return_charges_row, parent, false);

        SelfReturnChargesAdapter.ViewHolder viewHolder = new SelfReturnChargesAdapter.ViewHolder(chargeRow);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SelfReturnChargesAdapter.ViewHolder viewHolder, int position) {

        TextView description = viewHolder.description;
        TextView amount = viewHolder.amount;
        TextView taxAmount = viewHolder.taxAmount;
        TextView feeAmount = viewHolder.feeAmount;

        Result charge = mCharges.get(position);
        // The total shown is fee plus tax, e.g. amount 10.00 and tax 0.80 display as a total of
        // 10.80. Both parts are doubles, so the sum carries floating-point rounding.
        double totalAmountDue = charge.getAmount() + charge.getTaxAmount();
        description.setText(charge.getDescription());
        amount.setText(GenUtils.getPrettyDollarsString(totalAmountDue));
        taxAmount.setText(GenUtils.getPrettyDollarsString(charge.getTaxAmount()));
        // The fee field shows the pre-tax amount, while the amount field above holds the
        // tax-inclusive total.
        feeAmount.setText(GenUtils.getPrettyDollarsString(charge.getAmount()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if(mCharges != null) {
            return mCharges.size();
        }
        return 0;
    }
}
