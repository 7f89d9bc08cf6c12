/*
 * Holds a second fixed set of five true-or-false items in its own SQLite file, using the same
 * table layout and the same read and write paths as the other quiz helpers. The first open of the
 * file goes through onCreate, which creates the question table and then inserts the items through
 * addQuestions and addQuestion. A higher DATABASE_VERSION routes the next open through onUpgrade,
 * which drops and rebuilds the table. rowCount and getAllQuestions then read from it, and
 * myDatabase carries the handle between onCreate, getAllQuestions and addQuestion.
 */
package midenia.online.cf88.cf88_quiz.cf88_db_quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.modelo_quiz.Modelo_Quiz;

//--------------------------------------------------------------------------------------------------
public class cf88_Quiz02 extends SQLiteOpenHelper {
//--------------------------------------------------------------------------------------------------
    private static final String TABLE_QUESTION = "question";
    /**
     * KEY_ID appears only in the CREATE TABLE text. getAllQuestions reads the id by position 0,
     * not by this name.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_BANCA = "banca";
    /**
     * This column shares the string "question" with TABLE_QUESTION. SQLite allows a column to have
     * its table's name: queries here name the table, while ContentValues names the column.
     */
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
//--------------------------------------------------------------------------------------------------
    private SQLiteDatabase myDatabase;
    /**
     * Each quiz helper passes its own file name, so this set of items lives apart from the other
     * sets even though every set uses the table name "question".
     */
    private static final String DATABASE_NAME = "cf88_Quiz02";
    /**
     * Raising this number makes the next open on an existing install call onUpgrade. A value below
     * the stored version makes SQLiteOpenHelper throw on open, because downgrade is not handled by
     * default.
     */
    private static final int DATABASE_VERSION = 3;
//--------------------------------------------------------------------------------------------------
    public cf88_Quiz02(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
//--------------------------------------------------------------------------------------------------
    @Override
    public void onCreate(SQLiteDatabase db) {
        // addQuestion writes through the field, so the field has to point at the database being
        // created before seeding starts.
        this.myDatabase = db;
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "+ KEY_BANCA + " TEXT, " + KEY_QUESION
                + " TEXT, " + KEY_ANSWER + " TEXT, "+ KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT )";
        // IF NOT EXISTS keeps this statement from failing when the table is already there. After
        // the DROP in onUpgrade, the table never is.
        myDatabase.execSQL(sql);

        // Seeding happens only here, so the five items are written once per creation or upgrade,
        // not on every open.
        addQuestions();
    }
//--------------------------------------------------------------------------------------------------
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not read. An upgrade from any earlier version wipes the
        // table and recreates it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        onCreate(db);
    }
//--------------------------------------------------------------------------------------------------
    public int rowCount()
    {
        int row = 0;
        String sql = "SELECT  * FROM " + TABLE_QUESTION;
        // Asking for the database can trigger creation, so on a fresh file this call already
        // counts the 5 seeded rows.
        SQLiteDatabase db = this.getWritableDatabase();
        // Every row is materialised just to read getCount, and the cursor is then closed.
        Cursor cursor = db.rawQuery(sql, null);
        row = cursor.getCount();
        cursor.close();
        return row;
    }
//--------------------------------------------------------------------------------------------------
    public List<Modelo_Quiz> getAllQuestions() {
        List<Modelo_Quiz> quesList = new ArrayList<>();

        String selectAll = "SELECT  * FROM " + TABLE_QUESTION;
        // After this call the shared field holds the handle returned here, and later addQuestion
        // calls write through it.
        myDatabase = this.getReadableDatabase();

        Cursor cursor = myDatabase.rawQuery(selectAll, null);

        // When the table is empty, moveToFirst fails, the loop is skipped and the caller gets an
        // empty list.
        if (cursor.moveToFirst()) {
            do {
                Modelo_Quiz modeloQuestao = new Modelo_Quiz();
                // The positions 0 to 5 match the CREATE TABLE column order id, banca, question,
                // answer, opta, optb. Adding or reordering columns there would shift these reads.
                modeloQuestao.setId(cursor.getInt(0));
                modeloQuestao.setBANCA(cursor.getString(1));
                modeloQuestao.setQUESTION(cursor.getString(2));
                modeloQuestao.setANSWER(cursor.getString(3));
                modeloQuestao.setOptionA(cursor.getString(4));
                modeloQuestao.setOptionB(cursor.getString(5));
                quesList.add(modeloQuestao);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return quesList;
    }
//--------------------------------------------------------------------------------------------------
    private void addQuestions(){
        // The items are inserted in the order q1 to q5, through the handle that onCreate stored at
        // its start.
        Modelo_Quiz q1 = new Modelo_Quiz("CESPE - CGM de João Pessoa (PB) - Técnico Municipal de Controle Interno 2018", "À luz do disposto na Constituição Federal de 1988 (CF), julgue o item a seguir, acerca dos princípios constitucionais e dos direitos fundamentais.\n\nConforme a CF, o poder emana do povo e é exercido por meio de representantes eleitos, não havendo previsão do exercício do poder diretamente pelo povo.", "certo","errado", "errado");
        addQuestion(q1);

        Modelo_Quiz q2 = new Modelo_Quiz("CESPE - STM - Analista Judiciário 2018", "À luz da Constituição Federal de 1988, julgue o item que se segue, acerca dos princípios fundamentais e do meio ambiente.\n\nRessalvada a hipótese de flagrante delito, a prisão decorrente da prática de transgressão militar dependerá de ordem escrita e fundamentada de autoridade judiciária competente.", "certo","errado", "errado");
        addQuestion(q2);

        Modelo_Quiz q3 = new Modelo_Quiz("CESPE - CGM de João Pessoa (PB) - Auditor Municipal de Controle Interno 2018", "De acordo com o art. 74 da Constituição Federal de 1988 (CF), os Poderes Legislativo, Executivo e Judiciário manterão, de forma integrada, sistema de controle interno com algumas finalidades. Nesse sentido, julgue o item a seguir, a respeito da governança no setor público.\n\nEntre as finalidades dos controles internos, excluem-se a de comprovar a legalidade e a de avaliar os resultados da gestão orçamentária, financeira e patrimonial.", "certo","errado", "errado");
        addQuestion(q3);

        Modelo_Quiz q4 = new Modelo_Quiz("MPE (SC) - Promotor de Justiça 2018", "Estabelecendo divisão de tributos entre os entes federativos, a Constituição Federal conferiu aos Municípios a instituição de imposto sobre a propriedade predial e territorial urbana, permitindo sua progressividade em razão do valor do imóvel, bem como a diferenciação de alíquotas de acordo com a localização e o uso do imóvel.", "certo", "errado", "certo");
        addQuestion(q4);

        Modelo_Quiz q5 = new Modelo_Quiz("CESPE - STM - Analista Judiciário 2018", "À luz da Constituição Federal de 1988, julgue o item que se segue, acerca dos princípios fundamentais e do meio ambiente.\n\nA Constituição vigente veda a prática de atividades desportivas que envolvam animais, por considerá-las cruéis, sendo irrelevante, sob a ótica constitucional, que a atividade esteja registrada como patrimônio cultural brasileiro ou regulamentada por lei específica.", "certo", "errado", "errado");
        addQuestion(q5);
    }
//--------------------------------------------------------------------------------------------------
    public void addQuestion(Modelo_Quiz quest) {
        // No id is put, so SQLite AUTOINCREMENT supplies it. On a new file the five seeded rows
        // get ids 1 through 5.
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA, quest.getBANCA());
        values.put(KEY_QUESION, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());
        // This uses the myDatabase field rather than opening the database, so onCreate or
        // getAllQuestions must have set the field first.
        myDatabase.insert(TABLE_QUESTION, null, values);
    }
//--------------------------------------------------------------------------------------------------
}
