package midenia.online.cf88.cf88_cmt_quiz;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import midenia.online.cf88.R;
import midenia.online.cf88.quiz.fragment.cf88_fgt_qz_cmt_Menu;

/**
 * Lists the commented quizzes by title and chapter. A quiz entry writes its "menu" value to the
 * "fragment" preferences and starts cf88_fgt_qz_cmt_Menu; Títulos III and IV open their chapter menus.
 */
public class cf88_qz_cmt_Menu extends AppCompatActivity {
    // A null "menu" value marks a title whose chapters have a menu of their own.
    private final String[] menus = {"1", "2.1", "2.2", "2.3", "2.4", "2.5", null, null, "6", "8"};
    /**
     * Row i of R.array.qz_cmt starts telas[i]. Both arrays must line up with the string array,
     * with the null "menu" entries at the positions of the T03 and T04 menus.
     */
    private final Class<?>[] telas = {cf88_fgt_qz_cmt_Menu.class, cf88_fgt_qz_cmt_Menu.class,
            cf88_fgt_qz_cmt_Menu.class, cf88_fgt_qz_cmt_Menu.class, cf88_fgt_qz_cmt_Menu.class,
            cf88_fgt_qz_cmt_Menu.class, cf88_qz_cmt_T03_Menu.class, cf88_qz_cmt_T04_Menu.class,
            cf88_fgt_qz_cmt_Menu.class, cf88_fgt_qz_cmt_Menu.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indigo_mdl_menu);

        ListView lista = findViewById(R.id.lista);
        lista.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.qz_cmt)));
        lista.setOnItemClickListener((parent, view, position, id) -> {
            // For a chapter-menu title the previous "menu" value is left in place. The chapter
            // menu writes its own value before the quiz screen starts.
            if (menus[position] != null) {
                getSharedPreferences("fragment", MODE_PRIVATE).edit().putString("menu", menus[position]).apply();
            }
            startActivity(new Intent(this, telas[position]));
        });
    }
}
