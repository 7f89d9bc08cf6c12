/*
 * Shows the answer key for a practice exam. The activity takes the user's chosen answers from a
 * string-list intent extra and loads the exam's questions from cf88_Simulado12. It pairs the two
 * by index into maps that hold the question text, the correct answer and the user's answer. Those
 * maps feed a ListView through an inner ArrayAdapter, which reuses row views through a holder kept
 * in each row's tag. The options menu opens other screens of the app.
 */
package midenia.online.cf88.cf88_simulado;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_Inicial;
import midenia.online.cf88.cf88_Simulados_Menu;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_Menu;
import midenia.online.cf88.cf88_lei.cf88_Lei_Menu;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_Menu;
import midenia.online.cf88.cf88_simulado.cf88_db_simulado.cf88_Simulado12;
import midenia.online.modelos.modelo_simulado.Modelo_Simulado;

public class cf88_Gabarito_Simulado12 extends AppCompatActivity {

    private Modelo_Simulado currentQuestion;
    /**
     * One map per question, in the order getAllQuestions returns them; the adapter reads rows
     * straight from this list by position.
     */
    ArrayList<HashMap<String, Object>> originalValues = new ArrayList<HashMap<String, Object>>();
    HashMap<String, Object> temp = new HashMap<String, Object>();
    /**
     * These keys link onCreate, which fills each map, to getView, which reads it back.
     */
    public static String KEY_QUES = "questions";
    public static String KEY_CANS = "canswer";
    public static String KEY_YANS = "yanswer";
    private List<Modelo_Simulado> questionsList;
    ArrayList<String> myAnsList = new ArrayList<String>();
    private CustomAdapter adapter;
    private ListView lvQsAns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indigo_mdl_gabarito_simulado);
        Bundle getAns = getIntent().getExtras();
        // The caller must put "myAnsList" into the intent, ordered like the questions and with at
        // least as many entries; entry i is shown as the answer to question i.
        myAnsList = getAns.getStringArrayList("myAnsList");

        lvQsAns = (ListView) findViewById(R.id.lvQsAns);

        cf88_Simulado12 db = new cf88_Simulado12(this);
        questionsList = db.getAllQuestions();

        for(int i=0; i<questionsList.size(); i++)
        {
            currentQuestion=questionsList.get(i);
            // A new map for each row is required; reusing one instance would make every list entry
            // show the last question.
            temp = new HashMap<String, Object>();
            temp.put(KEY_QUES, currentQuestion.getQUESTION());
            temp.put(KEY_CANS, currentQuestion.getANSWER());
            // Pairing is purely by position: with 5 questions and answers ["a","c","e","b","d"],
            // row 3 gets "b" as the user's answer.
            temp.put(KEY_YANS, myAnsList.get(i));
            originalValues.add(temp);
        }
        adapter = new CustomAdapter(this, R.layout.lists_row, originalValues);
        lvQsAns.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_main,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {   int i = item.getItemId();
        if (i == R.id.inicio) {
            startActivity(new Intent(this, cf88_Inicial.class));
        }

        else if (i == R.id.lei) {
            startActivity(new Intent(this, cf88_Lei_Menu.class));
        }
        else if (i == R.id.quizzes) {
            startActivity(new Intent(this, cf88_qz_cmt_Menu.class));
            return true;
        }
        else if (i == R.id.questoes)
        {
            startActivity(new Intent(this,cf88_qts_cmt_Menu.class));
        }
        else if (i == R.id.simulados) {
            startActivity(new Intent(this, cf88_Simulados_Menu.class));
        }
        return super.onOptionsItemSelected(item);
    }

    private class CustomAdapter extends ArrayAdapter<HashMap<String, Object>> {

        ViewHolder viewHolder;
        LayoutInflater inflater;

        public CustomAdapter(Context context, int textViewResourceId, ArrayList<HashMap<String, Object>> objects) {
            super(context, textViewResourceId, objects);

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A null convertView means no recycled row is available, so a row is inflated and its
            // three TextViews are looked up once and cached in the tag. Recycled rows just read
            // the holder back.
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.lists_row, null);
                viewHolder = new ViewHolder();
                viewHolder.tvQS = (TextView) convertView.findViewById(R.id.tvQuestions);
                viewHolder.tvCans = (TextView) convertView.findViewById(R.id.tvCorrectAns);
                viewHolder.tvYouans = (TextView) convertView.findViewById(R.id.tvYourAns);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Values become text through toString, so every map entry must be non-null.
            viewHolder.tvQS.setText(originalValues.get(position).get(KEY_QUES).toString());
            viewHolder.tvCans.setText("Gabarito: " + originalValues.get(position).get(KEY_CANS).toString());
            viewHolder.tvYouans.setText("Sua Resposta: " + originalValues.get(position).get(KEY_YANS).toString());
            return convertView;
        }

        private class ViewHolder {
            TextView tvQS, tvCans, tvYouans;
        }

    }
}
