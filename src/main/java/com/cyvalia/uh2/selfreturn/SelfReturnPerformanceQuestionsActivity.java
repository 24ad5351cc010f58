/*
 * Runs one step of the self-return flow, which loads performance questions for the rental's
 * vehicles, checks the answers, saves them and moves on to the next screen. The stored self-return
 * record is the shared state: onCreate loads it, and checkAndStoreAnswers, submitAnswers and
 * nextStep each re-read it from the repository instead of trusting the cached field. Questions are
 * fetched once a token arrives in executeTokenTask, with one request per truck, trailer or tow
 * item, and all the results go into a single list. On Continue, the answers are validated, sent
 * with SaveAnswers, turned into customer notes, and then the flow routes to the pads-and-dolly,
 * damage or cleanliness screen.
 */
package com.cyvalia.uh2.selfreturn;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.adapters.PerformanceQuestionsAdapter;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.models.contract.MobileEquipmentSummary;
import com.cyvalia.uh2.models.inspectionservice.InspectionServiceRequest;
import com.cyvalia.uh2.models.inspectionservice.InspectionServiceResponse;
import com.cyvalia.uh2.models.print.ModelCategoryCodeEnum;
import com.cyvalia.uh2.models.selfreturn.Notes;
import com.cyvalia.uh2.models.selfreturn.PerformanceQuestions;
import com.cyvalia.uh2.models.selfreturn.PerformanceQuestionsRequest;
import com.cyvalia.uh2.models.selfreturn.Question;
import com.cyvalia.uh2.models.selfreturn.Result;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.AuthTokenInterface;
import com.cyvalia.uh2.services.interfaces.ContractServiceInterface;
import com.cyvalia.uh2.services.interfaces.InspectionServiceInterface;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Gets its auth token through the AuthTokenInterface callbacks; the question requests and the save
 * request both need that token.
 */
public class SelfReturnPerformanceQuestionsActivity extends FenvoTorAppBarActivity implements AuthTokenInterface {

    private static final String TAG = "PerformanceQuestions";
    private RecyclerView mRecyclerView;
    /**
     * Holds every question received so far, from all equipment requests; each response is
     * appended, and the list is never cleared.
     */
    private List<Result> mQuestions;
    private SelfReturn mSelfReturn;
    /**
     * Note type code set on every note built in nextStep.
     */
    private static final int CUSTOMER = 19;
    /**
     * A model's position in this resource array is the model type sent when asking for questions.
     */
    private List<String> mEquipmentConversion;
    private Button mContinueButton;
    private TextView mStepCounter;
    /**
     * Set only in executeTokenTask; the Continue button sends whatever this holds when clicked,
     * which is null until that callback has run.
     */
    private String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The self-return must be loaded before setSteps, which reads its flags and step count
        // right away.
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        // With no stored self-return the screen has nothing to work on, so it returns to
        // MainActivity with a cleared task and finishes.
        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            // The spinner stays up until a non-empty question result arrives; an empty result or
            // an error leaves it showing.
            showCenteredProgressBar(getString(R.string.loading));

            // setSteps writes into mStepCounter, so the view must be found before that call.
            mStepCounter = findViewById(R.id.step_counter);

            setSteps();

            mEquipmentConversion = Arrays.asList(getResources().getStringArray(R.array.equipment_model_types));
            mRecyclerView = findViewById(R.id.recycler_view);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mQuestions = new ArrayList<>();
            mContinueButton = findViewById(R.id.continue_button);
            mContinueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // This check also stores the answers, and submitAnswers runs the same check a
                    // second time before it builds the request.
                    boolean success = checkAndStoreAnswers();
                    if (success) {
                        submitAnswers(mToken);
                    } else {
                        // Shown when any question is unanswered, no questions are stored, or the
                        // last answer is yes and no fix response was given.
                        AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnPerformanceQuestionsActivity.this, R.style.AlertDialogTheme);
                        builder.setMessage(R.string.self_return_questions_error);
                        builder.setCancelable(true);

                        builder.setPositiveButton(R.string.self_return_okay,
                                new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            });
            // Starts the token request; the question loading continues in executeTokenTask.
            refreshToken();
        }
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return getString(R.string.cancel);
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_performance_questions;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    /**
     * Asks for confirmation, then leaves the flow for the screen it was started from, as read from
     * the "origin" extra (default 0).
     */
    private void showExitAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnPerformanceQuestionsActivity.this, R.style.AlertDialogTheme);

        builder.setMessage(getString(R.string.exit_prompt));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                Intent intent;
                // When started from the dashboard the flow goes back to MainActivity; otherwise it
                // opens the contract details screen with the contract's combined key.
                if (getIntent().getIntExtra("origin", 0) == SelfReturnActivity.ORIGIN_DASHBOARD) {
                    intent = new Intent(SelfReturnPerformanceQuestionsActivity.this, MainActivity.class);
                } else {
                    intent = new Intent(SelfReturnPerformanceQuestionsActivity.this, MyContractDetailsActivity.class);
                    bundle.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                }
                // CLEAR_TOP removes the self-return screens above the target activity that is
                // already on the stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackAsUpButtonClick(View view) {
        showExitAlertDialog();
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    public void onFetchTokenFailed() {

    }

    /**
     * Receives the token, finds the cached contract summary for this self-return, and keeps only
     * its truck, trailer and tow equipment. It then sends one question request per remaining item.
     * If no summary is cached, nothing is requested and the spinner stays up.
     */
    @Override
    public void executeTokenTask(String token, String expiration) {
        mToken = token;
        ContractSummary contractSummary;
        List<ContractSummary> contractSummaries = new RealmHelper<>(ContractSummary.class).getUnmanagedRecord("contractId", mSelfReturn.getContractId());

        if (!contractSummaries.isEmpty()) {
            contractSummary = contractSummaries.get(0);
        } else {
            return;
        }

        // The list is edited in place, so it needs to be the unmanaged copy returned by
        // getUnmanagedRecord.
        RealmList<MobileEquipmentSummary> mobileEquipmentSummaries = contractSummary.getEquipmentSummaries();

        // Walking backward keeps removals from shifting elements that have not been visited yet.
        // Example: with [TRK, X, TRL], index 2 is kept, index 1 is removed, and index 0 is kept.
        for (int i = mobileEquipmentSummaries.size() - 1; i > -1; i--) {
            ModelCategoryCodeEnum category = mobileEquipmentSummaries.get(i).getModelCategoryCodeEnum();
            if (category != ModelCategoryCodeEnum.TRK && category != ModelCategoryCodeEnum.TRL && category != ModelCategoryCodeEnum.TOW) {
                mobileEquipmentSummaries.remove(i);
            }
        }

        // This outer observable runs synchronously on the caller's thread; only the inner network
        // calls move to a new thread.
        Observable.from(mobileEquipmentSummaries)
                .subscribe(new Subscriber<MobileEquipmentSummary>() {
                    @Override
                    public void onStart() {
                        GenUtils.logD(TAG, "onStart");
                    }

                    @Override
                    public void onCompleted() {
                        GenUtils.logD(TAG, "Completed!");
                    }

                    @Override
                    public void onError(Throwable e) {
                        GenUtils.logD(TAG, "Exception thrown: " + e);
                    }

                    @Override
                    public void onNext(final MobileEquipmentSummary mobileEquipmentSummary) {

                        GenUtils.logD(TAG, "Next element: " + mobileEquipmentSummary.getModel());
                        ContractServiceInterface service = ServiceGenerator.provideContractService();
                        PerformanceQuestionsRequest performanceQuestionsRequest = new PerformanceQuestionsRequest();
                        // Question type 1 is the value sent for every request from this screen.
                        performanceQuestionsRequest.setQuestionType(1);
                        // List.indexOf returns -1 when the trimmed model name is not in the
                        // resource array, so -1 is then sent as the model type.
                        performanceQuestionsRequest.setModelType(mEquipmentConversion.indexOf(mobileEquipmentSummary.getModel().trim()));
                        Observable<PerformanceQuestions> performanceQuestionsObservable = service.GetQuestions(performanceQuestionsRequest, token);
                        performanceQuestionsObservable
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<PerformanceQuestions>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // HTTP errors are only logged; other failures, such as an
                                        // empty body, also show a toast.
                                        if (e instanceof HttpException) {
                                            HttpException be = (HttpException) e;
                                            int code = be.code();
                                            GenUtils.logE(TAG, "Error: " + e.getLocalizedMessage() + "Error Code: " + code);
                                        } else {
                                            GenUtils.logE(TAG, "Response Body empty, cannot get performance questions: " + e.getLocalizedMessage());
                                            Toast.makeText(getApplicationContext(), getString(R.string.cant_get_performance_questions), Toast.LENGTH_SHORT)
                                                    .show();
                                        }
                                    }

                                    @Override
                                    public void onNext(PerformanceQuestions performanceQuestions) {
                                        if (performanceQuestions.getGetQuestionsResult().getResult().size() > 0) {
                                            GenUtils.logD(TAG, "Questions Found: " + performanceQuestions.getGetQuestionsResult().getResult().size());
                                            for (Result result : performanceQuestions.getGetQuestionsResult().getResult()) {
                                                // Results from several equipment requests pile into
                                                // the same list in the order the responses arrive,
                                                // which may not be the order the requests were sent.
                                                mQuestions.add(result);
                                            }

                                            // Every non-empty response rebuilds the adapter over
                                            // the whole accumulated list, so the view reflects
                                            // everything received so far.
                                            displayQuestions();
                                            hideCenteredProgressBar();

                                            // The Continue button is made visible only after at
                                            // least one question has been shown.
                                            mContinueButton.setVisibility(View.VISIBLE);
                                        } else {
                                            Toast.makeText(SelfReturnPerformanceQuestionsActivity.this, getString(R.string.no_questions_returned)
                                                    , Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Attaches a new adapter only when there is something to show; an empty list leaves any
     * existing adapter in place.
     */
    private void displayQuestions() {
        GenUtils.logD(TAG, "Displaying " + mQuestions.size() + " Questions");
        if (mQuestions.size() > 0) {
            PerformanceQuestionsAdapter adapter = new PerformanceQuestionsAdapter(mQuestions, this);
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Turns each stored answer into an InspectionServiceRequest and posts the batch. When the
     * check fails or no self-return is stored, the list stays empty and SaveAnswers is still
     * called with it.
     */
    public void submitAnswers(String token) {
        ArrayList<InspectionServiceRequest> inspectionServiceRequests = new ArrayList<>();
        InspectionServiceInterface service = ServiceGenerator.provideInspectionService();
        boolean isAllQuestionsAnsweredPositively = checkAndStoreAnswers();
        if (isAllQuestionsAnsweredPositively) {
            // Re-reads the record so it picks up the answers and the need-decision flag that
            // checkAndStoreAnswers just stored.
            mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
            if (mSelfReturn != null) {
                for (int i = 0; i < mSelfReturn.getQuestions().size(); i++) {
                    InspectionServiceRequest inspectionServiceRequest = new InspectionServiceRequest();
                    // "yes" maps to answer type 1 and "no" to 2; any other text leaves the answer
                    // type at its default.
                    if (mSelfReturn.getQuestions().get(i).getAnswer().equals("yes"))
                        inspectionServiceRequest.setAnswerType(1);
                    if (mSelfReturn.getQuestions().get(i).getAnswer().equals("no"))
                        inspectionServiceRequest.setAnswerType(2);
                    inspectionServiceRequest.setContractId(mSelfReturn.getContractId());
                    // Trim id priority is trailer, then towing, then truck; for example, a truck
                    // plus trailer return sends the trailer trim id for every answer.
                    if (mSelfReturn.isHasTrailer()) {
                        inspectionServiceRequest.setEquipmentTrimId(mSelfReturn.getTrailerTrimId());
                    } else if (mSelfReturn.isHasTowing()) {
                        inspectionServiceRequest.setEquipmentTrimId(mSelfReturn.getTowingTrimId());
                    } else {
                        inspectionServiceRequest.setEquipmentTrimId(mSelfReturn.getTruckTrimId());
                    }

                    inspectionServiceRequest.setHrGuid("");
                    inspectionServiceRequest.setIsCustomerPresent(true);
                    inspectionServiceRequest.setQuestionId(mSelfReturn.getQuestions().get(i).getQuestionId());
                    inspectionServiceRequest.setUserName("");
                    inspectionServiceRequests.add(inspectionServiceRequest);
                }
            }
        }
        Observable<InspectionServiceResponse> inspectionServiceResponseObservable = service.SaveAnswers(inspectionServiceRequests, token);
        inspectionServiceResponseObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InspectionServiceResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            HttpException be = (HttpException) e;
                            int code = be.code();
                            // These logs use the literal tag "TAG", not the class TAG constant.
                            Log.e("TAG", "Error: " + e.getLocalizedMessage() + "Error Code: " + code);
                        } else {
                            Log.e("TAG", "Response Body empty, cannot save answers: " + e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onNext(InspectionServiceResponse inspectionServiceResponse) {
                        inspectionServiceResponse.getSuccess();
                        GenUtils.logD("TAG", "SUCCESS: " + inspectionServiceResponse.getSuccess());
                        // Moves on for any response received, whatever getSuccess holds; an error
                        // goes to onError and stays on this screen.
                        nextStep();
                    }
                });
    }

    /**
     * Saves the answers as customer notes on the self-return record, stores it, and opens the next
     * screen. The next screen depends on the equipment flags, and the origin extra is passed along
     * so the exit dialog later can still find its way back.
     */
    public void nextStep() {
        RealmList<Notes> notes = new RealmList<>();
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        if (mSelfReturn != null) {
            for (int i = 0; i < mSelfReturn.getQuestions().size(); i++) {
                // Only the last question's note carries the fix response, and only when it is
                // non-empty. Example: question "Q", answer "yes", fix "F" gives "Q - yes - F"; any
                // other question gives "Q - yes".
                if (i == mSelfReturn.getQuestions().size() - 1 && mSelfReturn.getFixQuestionResponse() != null && !mSelfReturn.getFixQuestionResponse().equals("")) {
                    Notes note = new Notes();
                    note.setNoteTypeCodeId(CUSTOMER);
                    note.setNoteText(mSelfReturn.getQuestions().get(i).getQuestionText() + " - " + mSelfReturn.getQuestions().get(i).getAnswer() + " - " + mSelfReturn.getFixQuestionResponse());
                    notes.add(note);
                } else {
                    Notes note = new Notes();
                    note.setNoteTypeCodeId(CUSTOMER);
                    note.setNoteText(mSelfReturn.getQuestions().get(i).getQuestionText() + " - " + mSelfReturn.getQuestions().get(i).getAnswer());
                    notes.add(note);
                }
            }
            // Replaces any notes already on the record with this freshly built list, so calling
            // this again does not duplicate notes.
            mSelfReturn.setNotes(notes);
            SelfReturnRepository.storeSelfReturn(mSelfReturn);
            // Pads or a dolly without a move deal go to the pads-and-dolly step first; otherwise
            // towing goes to the damage step and everything else goes to cleanliness.
            if ((mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) && !mSelfReturn.isHasMoveDeal()) {
                Intent intent = new Intent(this, SelfReturnPadsAndDollyActivity.class);
                intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
                startActivity(intent);
            } else {
                if (mSelfReturn.isHasTowing()) {
                    Intent intent = new Intent(this, SelfReturnDamageActivity.class);
                    intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, SelfReturnCleanlinessActivity.class);
                    intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button gets the same confirmation as the custom back-as-up button
            // instead of plain up navigation.
            case android.R.id.home:
                // handle it ourselves
                showExitAlertDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Stores valid answers before going back; the boolean result is ignored, so incomplete
        // answers are simply not stored.
        checkAndStoreAnswers();
        super.onBackPressed();
    }

    /**
     * Hides step indicators past the total step count and shows this screen's position. Example:
     * truck plus trailer with 6 steps hides step 7, highlights step 2, and shows step, 2, of, 6
     * built from the string resources.
     */
    private void setSteps() {
        View step2 = findViewById(R.id.step2);
        View step6 = findViewById(R.id.step6);
        View step7 = findViewById(R.id.step7);
        // Step counts other than 5 or 6 leave all seven indicators visible.
        if (mSelfReturn.getStepsAmount() == 5) {
            step6.setVisibility(View.GONE);
            step7.setVisibility(View.GONE);
        } else if (mSelfReturn.getStepsAmount() == 6) {
            step7.setVisibility(View.GONE);
        }
        // Any return with a truck puts this screen at step 2 with step2 highlighted. Without a
        // truck, a trailer or towing puts it at step 1 with no highlight, and with none of these
        // flags the counter is left unset.
        if (mSelfReturn.isHasTruck() && !mSelfReturn.isHasTrailer() && !mSelfReturn.isHasTowing()) {
            step2.setBackgroundResource(R.drawable.selected_item_rectangle);
            mStepCounter.setText(getString(R.string.step) + " 2 " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTruck() && mSelfReturn.isHasTrailer()) {
            step2.setBackgroundResource(R.drawable.selected_item_rectangle);
            mStepCounter.setText(getString(R.string.step) + " 2 " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTruck() && mSelfReturn.isHasTowing()) {
            step2.setBackgroundResource(R.drawable.selected_item_rectangle);
            mStepCounter.setText(getString(R.string.step) + " 2 " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTrailer() && !mSelfReturn.isHasTowing()) {
            mStepCounter.setText(getString(R.string.step) + " 1 " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTowing()) {
            mStepCounter.setText(getString(R.string.step) + " 1 " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        }
    }

    /**
     * Validates the stored answers and, only if they pass, writes the record back. The
     * need-decision flag raised by any "yes" answer is therefore saved only on success.
     */
    private boolean checkAndStoreAnswers() {
        GenUtils.logD("TAG", "CheckAnswer Called");
        SelfReturn selfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        for (Question question : selfReturn.getQuestions()) {
            // A null answer means that question is still unanswered, so the check stops before
            // storing anything.
            if (question.getAnswer() == null)
                return false;
            // This only ever sets the flag to true and never clears it, so an earlier true value
            // survives on the reloaded record.
            if (question.getAnswer().equals("yes"))
                selfReturn.setNeedDecision(true);
            GenUtils.logD("TAG", "Question ID: " + question.getQuestionId() + " Answer: " + question.getAnswer());
        }
        // This runs after the loop; an empty question list passes the loop unchanged and fails
        // here instead.
        if (selfReturn.getQuestions().isEmpty())
            return false;
        // A "yes" on the last question requires a non-empty fix response; nextStep appends that
        // response to the last note.
        if (selfReturn.getQuestions().get(selfReturn.getQuestions().size() - 1).getAnswer().equals("yes") &&
                (selfReturn.getFixQuestionResponse() == null || selfReturn.getFixQuestionResponse().equals("")))
            return false;
        // Reached only when every answer is non-null and the fix-response rule holds.
        SelfReturnRepository.storeSelfReturn(selfReturn);
        return true;
    }
}
