/*
 * Builds the results screen after quiz 07, 08 or 09. It takes the score, the total and the chosen
 * answers from the starting intent's extras, reloads that quiz's questions, and binds one row per
 * question through a SimpleAdapter. The quiz itself is not in the intent; it is read again from
 * the "menu" preference, so that value must still be the one the quiz ran under. The row keys come
 * from cf88_Gabarito_Simulado12, so the same lists_row binding applies.
 */
package midenia.online.cf88.cf88_fgt_quiz;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_quiz.cf88_db_quiz.cf88_Quiz07;
import midenia.online.cf88.cf88_quiz.cf88_db_quiz.cf88_Quiz08;
import midenia.online.cf88.cf88_quiz.cf88_db_quiz.cf88_Quiz09;
import midenia.online.modelos.modelo_quiz.Modelo_Quiz;

import static midenia.online.cf88.cf88_simulado.cf88_Gabarito_Simulado12.KEY_CANS;
import static midenia.online.cf88.cf88_simulado.cf88_Gabarito_Simulado12.KEY_QUES;
import static midenia.online.cf88.cf88_simulado.cf88_Gabarito_Simulado12.KEY_YANS;

/**
 * Result of quiz 07, 08 or 09, named by the "menu" value of the "fragment" preferences: the score
 * out of the total, then each question of that quiz with its right answer and the one chosen.
 */
public class cf88_fgt_result_quiz_Menu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indigo_mdl_result_quiz);

        // The extras are read without checks, so the caller must supply "myAnsList", "score" and
        // "totalQs". A missing int reads as 0, which would show "Acertos: 0 de 0".
        Bundle extras = getIntent().getExtras();
        ArrayList<String> myAnsList = extras.getStringArrayList("myAnsList");
        TextView tvScore = findViewById(R.id.tvScore);
        tvScore.setText("Acertos: " + extras.getInt("score") + " de " + extras.getInt("totalQs"));

        String menu = getSharedPreferences("fragment", MODE_PRIVATE).getString("menu", "");
        List<Modelo_Quiz> questionsList;
        // Any value other than "8" or "9", including "" or "12", falls through to quiz 07.
        if (menu.equals("8")) {
            questionsList = new cf88_Quiz08(this).getAllQuestions();
        } else if (menu.equals("9")) {
            questionsList = new cf88_Quiz09(this).getAllQuestions();
        } else {
            questionsList = new cf88_Quiz07(this).getAllQuestions();
        }

        // Row i pairs question i with answer i, as in cf88_Gabarito_Simulado12.
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        // The loop runs over the question count, so myAnsList needs at least that many entries.
        // For example, 10 questions read answers 0 to 9.
        for (int i = 0; i < questionsList.size(); i++) {
            HashMap<String, String> row = new HashMap<>();
            row.put(KEY_QUES, questionsList.get(i).getQUESTION());
            row.put(KEY_CANS, "Gabarito: " + questionsList.get(i).getANSWER());
            row.put(KEY_YANS, "Sua Resposta: " + myAnsList.get(i));
            rows.add(row);
        }
        ListView lvQsAns = findViewById(R.id.lvQsAns);
        // The key and id arrays pair by position: KEY_QUES fills tvQuestions, KEY_CANS fills
        // tvCorrectAns, and KEY_YANS fills tvYourAns.
        lvQsAns.setAdapter(new SimpleAdapter(this, rows, R.layout.lists_row,
                new String[]{KEY_QUES, KEY_CANS, KEY_YANS},
                new int[]{R.id.tvQuestions, R.id.tvCorrectAns, R.id.tvYourAns}));
    }
}
