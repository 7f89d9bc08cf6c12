/*
 * Start screen: a list labelled from the inicial string array, where each tap opens the section
 * activity at the same position in telas.
 */
package midenia.online.cf88;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_Menu;
import midenia.online.cf88.cf88_lei.cf88_Lei_Menu;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_Menu;

/**
 * The app's start: one entry for each section, Lei, Quizzes, Questões and Simulados.
 */
public class cf88_Inicial extends AppCompatActivity {
    /**
     * The order must match R.array.inicial, because list position i starts telas[i]. For example,
     * entry 0 opens the law menu and entry 3 opens the simulados menu. A label with no class at
     * its index would throw when tapped.
     */
    private final Class<?>[] telas = {cf88_Lei_Menu.class, cf88_qz_cmt_Menu.class, cf88_qts_cmt_Menu.class,
            cf88_Simulados_Menu.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indigo_mdl_menu);

        ListView lista = findViewById(R.id.lista);
        lista.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.inicial)));
        // The list position indexes telas directly, and the Intent carries no extras.
        lista.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, telas[position])));
    }
}
