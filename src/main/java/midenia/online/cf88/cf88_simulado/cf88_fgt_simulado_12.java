/*
 * Runs one pass through simulado 12. onCreateView loads every question from cf88_Simulado12 and
 * shows the first. A button listener then records the checked option's text and advances; once the
 * rows run out, it hands the answers to cf88_Gabarito_Simulado12 and finishes the host activity.
 * setQuestionsView both fills the views and moves questionId forward, so after each display
 * questionId is one past the question on screen. An interstitial is requested when the view is
 * built and shown at the end only when "assinou" is absent.
 */
package midenia.online.cf88.cf88_simulado;

import android.content.Context;
import android.content.Intent;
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
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_simulado.cf88_db_simulado.cf88_Simulado12;
import midenia.online.modelos.modelo_simulado.Modelo_Simulado;

/**
 * Fragment that runs simulado 12 from cf88_Simulado12, one five-option question at a time, as
 * cf88_fgt_quiz_07 runs its quiz, then opens cf88_Gabarito_Simulado12 with every chosen answer text.
 */
public class cf88_fgt_simulado_12 extends Fragment {
    private TextView txtQuestion;
    private RadioButton rbtnA, rbtnB, rbtnC, rbtnD, rbtnE;
    private Button botao_proxima;
    private List<Modelo_Simulado> questionsList;
    // questionId is the index of the next question to show, as in cf88_fgt_quiz_07.
    private int questionId = 0, answeredQsNo = 0;
    private Modelo_Simulado currentQuestion;
    /**
     * Holds the chosen option texts in question order. It is recreated empty on each onCreateView.
     */
    ArrayList<String> myAnsList;
    private TextView tvNoOfQs;
    private TextView tv_banca;
    /**
     * Stays null until a load succeeds and is set back to null on failure, which showInterstitial
     * checks.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.indigo_mdl_fgt_simulado, container, false);

        // Only the presence of "assinou" is tested. Both layouts must contain every id looked up
        // below.
        if (getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE).contains("assinou")) {
            rootView = inflater.inflate(R.layout.indigo_mdl_fgt_simulado_ass, container, false);
        }

        // Loading is asynchronous: the callback sets mInterstitialAd at some later point.
        loadAd();

        tvNoOfQs = (TextView) rootView.findViewById(R.id.titulo);
        tv_banca = (TextView) rootView.findViewById(R.id.tvbanca);
        txtQuestion = (TextView) rootView.findViewById(R.id.questao);
        rbtnA = (RadioButton) rootView.findViewById(R.id.radio0);
        rbtnB = (RadioButton) rootView.findViewById(R.id.radio1);
        rbtnC = (RadioButton) rootView.findViewById(R.id.radio2);
        rbtnD = (RadioButton) rootView.findViewById(R.id.radio3);
        rbtnE = (RadioButton) rootView.findViewById(R.id.radio4);
        botao_proxima = (Button) rootView.findViewById(R.id.botao_proxima);
        myAnsList = new ArrayList<>();

        //Load questions from the database
        cf88_Simulado12 dbAdapter = new cf88_Simulado12(getActivity());
        questionsList = dbAdapter.getAllQuestions();
        // questionId is 0 here, so the first question is shown and questionId becomes 1. An empty
        // question table would throw on get(0).
        currentQuestion = questionsList.get(questionId);
        setQuestionsView();

        // rootView is reassigned above, so an effectively final copy is needed for the anonymous
        // listener to capture.
        View finalRootView = rootView;

        botao_proxima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioGroup grp = (RadioGroup) finalRootView.findViewById(R.id.radioGroup1);
                // With nothing checked findViewById finds no view, and the click is ignored.
                RadioButton answer_value = (RadioButton) finalRootView.findViewById(grp.getCheckedRadioButtonId());
                if (answer_value != null) {
                    // Concatenating with "" turns the CharSequence into a String holding the
                    // option's visible text.
                    myAnsList.add("" + answer_value.getText());

                    // questionId is already one past the shown question, so this compares the
                    // number of questions shown with the row count. With 20 rows, the 20th answer
                    // finds questionId at 20 and takes the else branch.
                    if (questionId < dbAdapter.rowCount()) {
                        //set next question
                        currentQuestion = questionsList.get(questionId);
                        setQuestionsView();
                    } else {
                        Intent intent = new Intent(getActivity(), cf88_Gabarito_Simulado12.class);
                        Bundle extras = new Bundle();
                        extras.putStringArrayList("myAnsList", myAnsList);
                        intent.putExtras(extras);
                        startActivity(intent);
                        if (!getActivity().getSharedPreferences("assinatura", Context.MODE_PRIVATE).contains("assinou")) {
                            showInterstitial();
                        }
                        // Finishing the host removes the question screen, so going back from the
                        // answer key does not return to it.
                        getActivity().finish();
                    }
                } else {
                    Log.e("comments", "No Answer");
                }
                // Clearing the choice keeps it from carrying over to the next question. This also
                // runs when nothing was checked.
                grp.clearCheck();
            }
        });

        return rootView;
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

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
                        mInterstitialAd = null;
                    }
                });
    }

    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }

    private void setQuestionsView() {
        // This is computed before the increment, so with questionId at 0 the title reads "Questões
        // 1 de N".
        answeredQsNo = questionId + 1;
        tvNoOfQs.setText("Questões " + answeredQsNo + " de " + questionsList.size());
        tv_banca.setText(currentQuestion.getBANCA());
        txtQuestion.setText(currentQuestion.getQUESTION());
        rbtnA.setText(currentQuestion.getOptionA());
        rbtnB.setText(currentQuestion.getOptionB());
        rbtnC.setText(currentQuestion.getOptionC());
        rbtnD.setText(currentQuestion.getOptionD());
        rbtnE.setText(currentQuestion.getOptionE());

        // This increment is what advances the quiz; the click handler's rowCount check depends on
        // it.
        questionId++;
    }
}
