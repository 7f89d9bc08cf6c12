/*
 * Runs a two-option quiz inside a fragment. onCreateView loads every question from the cf88_Quiz08
 * adapter, shows the first one through setQuestionsView, and wires the next button. The button's
 * handler grades the checked option, records its text, and then either shows the next question or
 * ends the quiz. questionId, currentQuestion, obtainedScore and myAnsList are shared between the
 * handler and setQuestionsView, so currentQuestion must be set to the index at questionId before
 * setQuestionsView advances it. At the end the handler stores "8" under "menu" in the "fragment"
 * preferences and starts the result activity with score, total and answers. It may then show the
 * interstitial requested by loadAd, and it finishes the host activity.
 */
package midenia.online.cf88.cf88_fgt_quiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_quiz.cf88_db_quiz.cf88_Quiz08;
import midenia.online.modelos.modelo_quiz.Modelo_Quiz;

public class cf88_fgt_quiz_08 extends Fragment implements View.OnClickListener {
    private TextView txtQuestion;
    private RadioButton rbtnA, rbtnB;
    private Button botao_proxima;
    private List<Modelo_Quiz> questionsList;
    /**
     * setQuestionsView increments questionId after displaying a question, so it always holds the
     * index of the next question to show. answeredQsNo is the 1-based number shown in the header.
     */
    private int obtainedScore = 0, questionId = 0, answeredQsNo = 0;
    private Modelo_Quiz currentQuestion;
    /**
     * Texts of the chosen options in answer order. A click with nothing checked adds nothing.
     */
    ArrayList<String> myAnsList;
    private TextView tvNoOfQs;
    private TextView tv_banca;
    SharedPreferences sp;
    /**
     * Stays null until the load callback succeeds, and is set back to null when a load fails.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These preferences are kept so the click handler can write the quiz number when the quiz
        // ends.
        sp = getActivity().getSharedPreferences("fragment", Activity.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The default layout is inflated first and replaced when the "assinatura" preferences
        // contain the "assinou" key; in that case the first inflated view is discarded.
        View rootView = inflater.inflate(R.layout.indigo_mdl_fgt_quiz, container, false);

        if (getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE).contains("assinou")) {
            rootView = inflater.inflate(R.layout.indigo_mdl_fgt_quiz_ass, container, false);
        }

        // The ad is requested for every user, although it is shown only to those without the
        // "assinou" key.
        loadAd();

        tvNoOfQs = (TextView) rootView.findViewById(R.id.titulo);
        tv_banca = (TextView) rootView.findViewById(R.id.tvbanca);
        txtQuestion = (TextView) rootView.findViewById(R.id.questao);
        rbtnA = (RadioButton) rootView.findViewById(R.id.radio0);
        rbtnB = (RadioButton) rootView.findViewById(R.id.radio1);
        botao_proxima = (Button) rootView.findViewById(R.id.botao_proxima);
        myAnsList = new ArrayList<>();


        //Load questions from the database
        cf88_Quiz08 dbAdapter = new cf88_Quiz08(getActivity());
        questionsList = dbAdapter.getAllQuestions();
        // The question list must not be empty, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        currentQuestion = questionsList.get(questionId);
        // After this call questionId is 1, pointing at the second question.
        setQuestionsView();

        // The anonymous listener can only capture an effectively final local, and rootView may be
        // reassigned above, so a separate final reference is taken.
        View finalRootView = rootView;


        botao_proxima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioGroup grp = (RadioGroup) finalRootView.findViewById(R.id.radioGroup1);
                // With nothing checked, getCheckedRadioButtonId returns -1 and no view matches, so
                // answer_value is null. That takes the "No Answer" branch without advancing.
                RadioButton answer_value = (RadioButton) finalRootView.findViewById(grp.getCheckedRadioButtonId());
                Log.e("Answer ID", "Selected Positioned  value - " + grp.getCheckedRadioButtonId());
                if (answer_value != null) {
                    Log.e("Answer", currentQuestion.getANSWER() + " -- " + answer_value.getText());
                    // The option text is recorded before grading, so the list holds right and
                    // wrong answers alike. It is then compared with the stored answer, and a match
                    // adds one to obtainedScore.
                    myAnsList.add("" + answer_value.getText());

                    //check selected answer is correct or not
                    if (currentQuestion.getANSWER().equals(answer_value.getText())) {
                        //if correct increase the score
                        obtainedScore++;
                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + obtainedScore);
                    } else {
                        Log.e("comments", "Wrong Answer");
                        //if wrong, just continue
                    }
                    //check if any more questions
                    //if yes continue with next question

                    if (questionId < dbAdapter.rowCount()) {
                        //set next question
                        currentQuestion = questionsList.get(questionId);
                        // The next question is shown while questionId < rowCount. Example with
                        // three rows: the answers to the first and second questions show indexes 1
                        // and 2. After the third, questionId is 3, 3 < 3 fails, and the quiz ends.
                        setQuestionsView();
                        //if no, finish the quiz interface
                    } else {

                        //to get the edittor
                        SharedPreferences.Editor editor = sp.edit();
                        //to go to the result screen
                        Intent intent = new Intent(getActivity(), cf88_fgt_result_quiz_Menu.class);
                        // Stores "8" under "menu" in the "fragment" preferences; apply writes the
                        // change asynchronously.
                        editor.putString("menu", "8");
                        editor.apply();
                        Bundle extras = new Bundle();
                        extras.putInt("score", obtainedScore);
                        // totalQs is taken from the list size, while the loop above stops on the
                        // adapter's rowCount.
                        extras.putInt("totalQs", questionsList.size());
                        extras.putStringArrayList("myAnsList",myAnsList);
                        intent.putExtras(extras);
                        startActivity(intent);
                        if (!getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE).contains("assinou")) {
                            // Shows the ad only when it has already loaded; if the quiz ends
                            // first, no ad appears.
                            showInterstitial();
                        }
                        // Finishing the host activity removes the quiz from the back stack, so
                        // going back from the result screen does not return to it.
                        getActivity().finish();
                    }
                } else {
                    Log.e("comments", "No Answer");
                }
                // Runs on every click, including unanswered ones, so the group is always left with
                // nothing checked.
                grp.clearCheck();
            }
        });



        return rootView;

    }


    @Override
    public void onClick(View v) {


    }



    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so mInterstitialAd is set later by one of the callbacks below.
        InterstitialAd.load(getActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // A failed load leaves the field null, so showInterstitial skips the ad.
                        mInterstitialAd = null;
                    }
                });
    }

    private void showInterstitial() {
        // The null check covers both a load still pending and a failed one.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }


    private void setQuestionsView() {

        //make the radio button unchecked
        rbtnA.setChecked(false);
        rbtnB.setChecked(false);

        answeredQsNo = questionId + 1;
        // answeredQsNo is computed before the increment, so the first question reads "Questões 1
        // de" followed by the list size.
        tvNoOfQs.setText("Questões " + answeredQsNo + " de " + questionsList.size());
        tv_banca.setText(currentQuestion.getBANCA());
        txtQuestion.setText(currentQuestion.getQUESTION());
        rbtnA.setText(currentQuestion.getOptionA());
        rbtnB.setText(currentQuestion.getOptionB());

        // This advance makes questionId the index that the click handler reads next and compares
        // against rowCount.
        questionId++;
    }


}
