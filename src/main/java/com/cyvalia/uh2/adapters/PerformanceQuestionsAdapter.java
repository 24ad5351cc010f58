/*
 * Shows a list of yes/no performance questions and saves each answer into the locally stored
 * self-return record. The constructor sorts the results by display order. When an unmanaged
 * self-return exists, it also replaces that record's question list with one Question per result in
 * the same order, so row N maps to both mPerformanceQuestions.get(N) and the stored question at N.
 * Binding reads the saved answer to restore the radio buttons, and the click and editor listeners
 * write changes back and store the record at once. Only the last row has a free-text fix input,
 * shown while that question is answered yes.
 */
package com.cyvalia.uh2.adapters;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.selfreturn.Question;
import com.cyvalia.uh2.models.selfreturn.Result;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmList;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PerformanceQuestionsAdapter extends RecyclerView.Adapter<PerformanceQuestionsAdapter.ViewHolder> {

    /**
     * Sorted in the constructor; this order sets the row positions and the order of the stored
     * questions.
     */
    private List<Result> mPerformanceQuestions;
    /**
     * Working copy of the self-return; when the repository returns null, rows bind with no answer
     * checked.
     */
    private SelfReturn mSelfReturn;
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView text;
        RadioGroup answerGroup;
        RadioButton answerYes;
        RadioButton answerNo;
        EditText userFixInput;

        private ViewHolder(View itemView) {
            super(itemView);
            title = (TextView)itemView.findViewById(R.id.performance_title);
            text = (TextView)itemView.findViewById(R.id.performance_text);
            answerGroup = (RadioGroup) itemView.findViewById(R.id.performance_answer_group);
            answerYes = (RadioButton)itemView.findViewById(R.id.performance_answer_yes);
            answerNo = (RadioButton)itemView.findViewById(R.id.performance_answer_no);
            userFixInput = (EditText)itemView.findViewById(R.id.performance_user_fix_input);
        }
    }

    public PerformanceQuestionsAdapter(List<Result> performanceQuestions, Context context) {

        // Sorts the caller's list in place, so the caller sees the new order too; compareTo is
        // called on getDisplayOrder, so a null display order on the left side throws.
        Collections.sort(performanceQuestions, new Comparator<Result>() {
            @Override
            public int compare(Result p1, Result p2) {
                return p1.getDisplayOrder().compareTo(p2.getDisplayOrder());
            }
        });

        mPerformanceQuestions = performanceQuestions;
        mContext = context;

        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        if (mSelfReturn != null) {
            // Rebuild the stored questions from the sorted results and save them
            RealmList<Question> questions = new RealmList<>();

            // One Question per result, in sorted order, carrying only id and text; these replace
            // whatever questions the record held before, so no answer is set on them yet.
            for (Result performanceQuestion: mPerformanceQuestions) {
                Question question = new Question();
                question.setQuestionId(performanceQuestion.getQuestionId());
                question.setQuestionText(performanceQuestion.getQuestionText());
                questions.add(question);
            }

            mSelfReturn.setQuestions(questions);
            // Stored right away so the saved question order matches the rows before any answer is
            // given.
            SelfReturnRepository.storeSelfReturn(mSelfReturn);
        }
    }

    @Override
    public PerformanceQuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View performanceQuestionRow = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.performance_question_row, parent, false);
        return new ViewHolder(performanceQuestionRow);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        final TextView title = viewHolder.title;
        final TextView text = viewHolder.text;
        final RadioButton answerYes = viewHolder.answerYes;
        final RadioButton answerNo = viewHolder.answerNo;
        final EditText userFixInput = viewHolder.userFixInput;

        Result performanceQuestion = mPerformanceQuestions.get(position);
        // Numbering comes from the row position, not the question id: the third row shows the
        // question string followed by 3.
        String strQuestionNumber = mContext.getString(R.string.question) + " "
            + Integer.toString(position + 1);
        title.setText(strQuestionNumber);
        text.setText(performanceQuestion.getQuestionText());

        answerYes.setText(R.string.yes);
        // Each row's buttons get ids from its position, for example row 2 gets 2 for yes and 102
        // for no.
        answerYes.setId(position);
        // The stored answer is compared with the localized yes and no strings, because those
        // strings are what the click handlers save.
        final String answer = mSelfReturn != null ? mSelfReturn.getQuestions().get(position).getAnswer() : null;
        final boolean answeredYes = answer != null && answer.equals(mContext.getString(R.string.yes));
        answerYes.setChecked(answeredYes);

        answerNo.setText(R.string.no);
        answerNo.setId(position + 100);
        answerNo.setChecked(answer != null && answer.equals(mContext.getString(R.string.no)));

        // The fix input shows only on the last row when it is answered yes.
        if (answeredYes && position == mPerformanceQuestions.size() - 1) {
            userFixInput.setVisibility(View.VISIBLE);
            if (mSelfReturn.getFixQuestionResponse() != null) {
                userFixInput.setText(mSelfReturn.getFixQuestionResponse());
            }
        } else {
            // Hidden explicitly because a recycled row may still be visible from an earlier bind
            // as the last row.
            userFixInput.setVisibility(View.GONE);
        }

        userFixInput.setSingleLine(true);
        userFixInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Listeners are set again on every bind so they act on this row's views and not those of a
        // row bound earlier to the same holder.
        userFixInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                GenUtils.logD("QuestionsAdapter", "Event: " + actionId);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The text is saved only when the keyboard's Done action fires; typing alone
                    // does not store it.
                    mSelfReturn.setFixQuestionResponse(userFixInput.getText().toString());
                    SelfReturnRepository.storeSelfReturn(mSelfReturn);
                    userFixInput.clearFocus();
                    userFixInput.setCursorVisible(false);
                }
                // Returning false leaves the action unconsumed, so the default Done handling still
                // runs.
                return false;
            }
        });

        answerYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenUtils.vibrationFeedback(mContext);
                answerYes.setTag("Clicked");
                answerNo.setTag("Not Clicked");
                // Uses getAdapterPosition at click time instead of the bound position, so the
                // answer goes to the row's current index.
                mSelfReturn.getQuestions().get(viewHolder.getAdapterPosition()).setAnswer(mContext.getString(R.string.yes));
                //Answering yes to the last question shows the
                //user fix input area
                if (viewHolder.getAdapterPosition() == mPerformanceQuestions.size() - 1) {
                    userFixInput.setVisibility(View.VISIBLE);
                    if (mSelfReturn.getFixQuestionResponse() != null) {
                        userFixInput.setText(mSelfReturn.getFixQuestionResponse());
                    }
                }
                SelfReturnRepository.storeSelfReturn(mSelfReturn);

            }
        });

        answerNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenUtils.vibrationFeedback(mContext);
                answerNo.setTag("Clicked");
                answerYes.setTag("NotClicked");
                mSelfReturn.getQuestions().get(viewHolder.getAdapterPosition()).setAnswer(mContext.getString(R.string.no));
                if (viewHolder.getAdapterPosition() == mPerformanceQuestions.size() - 1) {
                    // Answering no on the last row also clears any saved fix text, besides hiding
                    // the input.
                    mSelfReturn.setFixQuestionResponse("");
                    userFixInput.setVisibility(View.GONE);
                }

                SelfReturnRepository.storeSelfReturn(mSelfReturn);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        if(mPerformanceQuestions != null) {
            return mPerformanceQuestions.size();
        }
        return 0;
    }
}
