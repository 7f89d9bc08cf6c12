package midenia.online.cf88.cf88_cmt_quiz;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import midenia.online.cf88.R;
import midenia.online.cf88.quiz.fragment.cf88_fgt_qz_cmt_Tit03_Menu;

/**
 * Lists the chapters of Título III; each entry writes its chapter number as the "menu" value of the
 * "fragment" preferences and starts cf88_fgt_qz_cmt_Tit03_Menu, which shows that chapter's quiz.
 */
public class cf88_qz_cmt_T03_Menu extends AppCompatActivity {
    /**
     * Row i of R.array.qz_cmt_t03 writes menus[i]. These are the chapter numbers "1" to "7" that
     * cf88_fgt_qz_cmt_Tit03_Menu receives.
     */
    private final String[] menus = {"1", "2", "3", "4", "5", "6", "7"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indigo_mdl_menu);

        ListView lista = findViewById(R.id.lista);
        lista.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.qz_cmt_t03)));
        lista.setOnItemClickListener((parent, view, position, id) -> {
            // Written before the start so the quiz screen sees this chapter, not the one chosen
            // last time.
            getSharedPreferences("fragment", MODE_PRIVATE).edit().putString("menu", menus[position]).apply();
            startActivity(new Intent(this, cf88_fgt_qz_cmt_Tit03_Menu.class));
        });
    }
}
