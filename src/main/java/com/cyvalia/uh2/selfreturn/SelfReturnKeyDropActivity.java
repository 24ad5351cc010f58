/*
 * Shows the final return instructions as bulleted lines built from string resources, and adds the
 * wrong-location lines only when the record's correct-location flag is false. Exit opens contract
 * details for the record's contract. The up button and the home item instead open a yes/no prompt,
 * whose yes goes to MainActivity or to contract details depending on the "origin" extra. The
 * record is loaded once in onCreate and only read afterwards; this screen never stores it.
 */
package com.cyvalia.uh2.selfreturn;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;

public class SelfReturnKeyDropActivity extends FenvoTorAppBarActivity {

    private SelfReturn mSelfReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a record there is no contract to show, so the user returns to MainActivity with
        // the screens above it cleared, and this screen closes.
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }

        TextView parking = findViewById(R.id.parking);
        TextView padsDolliesTitle = findViewById(R.id.pads_dollies_title);
        TextView padsDolliesText = findViewById(R.id.pads_dollies_text);
        TextView fuelTitle = findViewById(R.id.fuel_title);
        TextView fuelText = findViewById(R.id.fuel_text);
        TextView dropBox = findViewById(R.id.drop_box);
        TextView thankYouTitle = findViewById(R.id.thank_you_title);
        TextView thankYouText = findViewById(R.id.thank_you_text);
        TextView wrongLocationTitle = findViewById(R.id.wrong_location_title);
        TextView wrongLocationText = findViewById(R.id.wrong_location_text);


        // The wrong-location views keep whatever the layout gives them when the location was
        // correct; only the false case fills them.
        if (!mSelfReturn.getCorrectLocation()) {
            // Each title line is the small bullet, two spaces, then the heading; the thank-you
            // title below uses a single space instead.
            wrongLocationTitle.setText(getString(R.string.small_bullet) + "  " + getString(R.string.wrong_location_title));
            wrongLocationText.setText(getString(R.string.wrong_location_text));
        }

        parking.setText(getString(R.string.small_bullet) + "  " + getString(R.string.key_drop_parking));

        padsDolliesTitle.setText(getString(R.string.small_bullet) + "  " + getString(R.string.key_drop_equipment_title));
        padsDolliesText.setText(getString(R.string.key_drop_equipment_text));

        fuelTitle.setText(getString(R.string.small_bullet) + "  " + getString(R.string.key_drop_fuel_title));
        fuelText.setText(getString(R.string.key_drop_fuel_text));

        dropBox.setText(getString(R.string.small_bullet) + "  " + getString(R.string.key_drop_box));

        thankYouTitle.setText(getString(R.string.small_bullet) + " " + getString(R.string.thank_you_title));
        thankYouText.setText(getString(R.string.thank_you_text));

        Button exit = findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the exit prompt, this path ignores origin and sets no task flags, so
                // contract details is pushed on top of the current stack.
                Bundle bundle = new Bundle();
                Intent intent;

                // The combined key is built from the record's contract id and is the only extra
                // contract details receives here.
                bundle.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                intent = new Intent(SelfReturnKeyDropActivity.this, MyContractDetailsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });



    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        // The up button reads as cancel and leads through onBackAsUpButtonClick to the exit
        // prompt.
        return getString(R.string.cancel);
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
    public void executeTokenTask(String accessToken, String refreshToken) {

    }

    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_key_drop;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected CharSequence getCustomTitle() {
        return null;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    /**
     * Asks whether to leave. On yes, an origin equal to SelfReturnActivity.ORIGIN_DASHBOARD leads
     * to MainActivity, and any other value leads to contract details keyed by the record's
     * combined contract key. NEW_TASK with CLEAR_TOP removes the screens above the target if it is
     * present, and No only dismisses the prompt.
     */
    private void showExitAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

        builder.setMessage(getString(R.string.exit_prompt));
        builder.setPositiveButton(
                getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Bundle bundle = new Bundle();
                        Intent intent;

                        if (getIntent().getIntExtra("origin", 0) == SelfReturnActivity.ORIGIN_DASHBOARD) {
                            intent = new Intent(SelfReturnKeyDropActivity.this, MainActivity.class);
                        } else {
                            intent = new Intent(SelfReturnKeyDropActivity.this, MyContractDetailsActivity.class);
                            // Only the contract-details target gets the key; the MainActivity
                            // target receives an empty bundle.
                            bundle.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));

                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtras(bundle);

                        startActivity(intent);

                    }
                });

        builder.setNegativeButton(
                getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();

    }


    @Override
    public void onBackAsUpButtonClick(View view) {
        showExitAlertDialog();
    }

    /**
     * Home opens the same exit prompt as the up button and returns true to consume the event;
     * other items fall through to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            showExitAlertDialog();
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
