package midenia.online.cf88.cf88_qts_cmt;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_fgt_qts_cmt.cf88_fgt_qts_cmt_Tit04_Menu;

/**
 * Lists the chapters of Título IV; each entry writes its chapter number as the "menu" value of the
 * "fragment" preferences and starts cf88_fgt_qts_cmt_Tit04_Menu, which shows that chapter's questions.
 */
public class cf88_qts_cmt_T04_Menu extends AppCompatActivity {
    /**
     * Row i of R.array.qts_cmt_t04 writes menus[i]. Each value must match a case in
     * cf88_fgt_qts_cmt_Tit04_Menu, or that screen stays empty.
     */
    private final String[] menus = {"1", "2", "3"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indigo_mdl_menu);

        ListView lista = findViewById(R.id.lista);
        lista.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.qts_cmt_t04)));
        lista.setOnItemClickListener((parent, view, position, id) -> {
            // Written before the start so the question screen reads this chapter, not an earlier
            // choice.
            getSharedPreferences("fragment", MODE_PRIVATE).edit().putString("menu", menus[position]).apply();
            startActivity(new Intent(this, cf88_fgt_qts_cmt_Tit04_Menu.class));
        });
    }
}
