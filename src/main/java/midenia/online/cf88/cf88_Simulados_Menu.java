package midenia.online.cf88;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import midenia.online.cf88.cf88_fgt_quiz.cf88_fgt_quiz_Menu;

/**
 * Lists quizzes 07 to 09 and simulado 12; each entry writes its number as the "menu" value of the
 * "fragment" preferences and starts cf88_fgt_quiz_Menu, which runs it.
 */
public class cf88_Simulados_Menu extends AppCompatActivity {
    /**
     * Row i of R.array.simulados writes menus[i]. Each value must match a case in
     * cf88_fgt_quiz_Menu, or that screen opens with an empty container.
     */
    private final String[] menus = {"7", "8", "9", "12"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indigo_mdl_menu);

        ListView lista = findViewById(R.id.lista);
        lista.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.simulados)));
        lista.setOnItemClickListener((parent, view, position, id) -> {
            // The value is written before the start, and apply() updates the in-memory preferences
            // at once, so the started screen reads this choice.
            getSharedPreferences("fragment", MODE_PRIVATE).edit().putString("menu", menus[position]).apply();
            startActivity(new Intent(this, cf88_fgt_quiz_Menu.class));
        });
    }
}
