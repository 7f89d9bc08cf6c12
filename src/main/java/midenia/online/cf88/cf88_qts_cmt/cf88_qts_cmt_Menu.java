package midenia.online.cf88.cf88_qts_cmt;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_fgt_qts_cmt.cf88_fgt_qts_cmt_Menu;

/**
 * Lists the commented question sets by title. Títulos II, III and IV open their chapter menus; the
 * others write their number as the "menu" value of the "fragment" preferences and start
 * cf88_fgt_qts_cmt_Menu.
 */
public class cf88_qts_cmt_Menu extends AppCompatActivity {
    // A null "menu" value marks a title whose chapters have a menu of their own.
    private final String[] menus = {null, null, null, "5", "6", "8", "10"};
    /**
     * Row i of R.array.qts_cmt starts telas[i]. Both arrays must line up with the string array,
     * with the null "menu" entries at the positions of the T02, T03 and T04 menus.
     */
    private final Class<?>[] telas = {cf88_qts_cmt_T02_Menu.class, cf88_qts_cmt_T03_Menu.class,
            cf88_qts_cmt_T04_Menu.class, cf88_fgt_qts_cmt_Menu.class, cf88_fgt_qts_cmt_Menu.class,
            cf88_fgt_qts_cmt_Menu.class, cf88_fgt_qts_cmt_Menu.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indigo_mdl_menu);

        ListView lista = findViewById(R.id.lista);
        lista.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.qts_cmt)));
        lista.setOnItemClickListener((parent, view, position, id) -> {
            // For a chapter-menu title the previous "menu" value is left in place. The chapter
            // menu writes its own value before the question screen starts.
            if (menus[position] != null) {
                getSharedPreferences("fragment", MODE_PRIVATE).edit().putString("menu", menus[position]).apply();
            }
            startActivity(new Intent(this, telas[position]));
        });
    }
}
