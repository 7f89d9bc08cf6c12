/*
 * Supplies a third fixed block of five true-or-false questions, stored in a separate SQLite file
 * named after the class. The open request on a missing file lands in onCreate, which creates the
 * question table and fills it through addQuestions and addQuestion. A version bump sends the next
 * open through onUpgrade, which drops the table and repeats that creation. rowCount and
 * getAllQuestions query the table, the latter mapping every row onto a Modelo_Quiz by column
 * position. All inserts go through the myDatabase field, so the field must hold an open handle
 * whenever addQuestion runs.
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

/**
 * One instance manages one database file. Callers construct it with a Context and then call
 * rowCount or getAllQuestions, and those calls open the file on demand.
 */
public class cf88_Quiz03 extends SQLiteOpenHelper {
//--------------------------------------------------------------------------------------------------
    private static final String TABLE_QUESTION = "question";
    /**
     * Used only to declare the primary key. Reads reach this column by its position, 0.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_BANCA = "banca";
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
//--------------------------------------------------------------------------------------------------
    private SQLiteDatabase myDatabase;
    /**
     * The file name is distinct from the other quiz helpers, so rebuilding this database leaves
     * their question sets untouched.
     */
    private static final String DATABASE_NAME = "cf88_Quiz03";
    /**
     * The helper compares this value with the number stored in the file on each open. A stored
     * value of 2 with this value at 3, for example, leads to onUpgrade with those two arguments.
     */
    private static final int DATABASE_VERSION = 3;
//--------------------------------------------------------------------------------------------------
    public cf88_Quiz03(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
//--------------------------------------------------------------------------------------------------
    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate receives the handle as an argument, but addQuestion only sees the field.
        // Copying the handle here, before addQuestions runs, lets the inserts reach the table just
        // created.
        this.myDatabase = db;
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "+ KEY_BANCA + " TEXT, " + KEY_QUESION
                + " TEXT, " + KEY_ANSWER + " TEXT, "+ KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT )";
        // The table is created with no rows. addQuestions fills it straight away, within the same
        // transaction that SQLiteOpenHelper holds around onCreate.
        myDatabase.execSQL(sql);

        addQuestions();
    }
//--------------------------------------------------------------------------------------------------
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every existing row is lost here, and onCreate then writes only the five built-in items
        // back.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        onCreate(db);
    }
//--------------------------------------------------------------------------------------------------
    public int rowCount()
    {
        int row = 0;
        String sql = "SELECT  * FROM " + TABLE_QUESTION;
        // If the file does not exist yet, this open creates and seeds it, and the count that
        // follows is 5.
        SQLiteDatabase db = this.getWritableDatabase();
        // getCount forces the whole result to load, and this cursor is then closed.
        Cursor cursor = db.rawQuery(sql, null);
        row = cursor.getCount();
        cursor.close();
        return row;
    }
//--------------------------------------------------------------------------------------------------
    public List<Modelo_Quiz> getAllQuestions() {
        List<Modelo_Quiz> quesList = new ArrayList<>();

        String selectAll = "SELECT  * FROM " + TABLE_QUESTION;
        // Storing the handle in the field lets a later addQuestion call insert without onCreate
        // running again.
        myDatabase = this.getReadableDatabase();

        Cursor cursor = myDatabase.rawQuery(selectAll, null);

        // The do-while runs only after moveToFirst has succeeded, so an empty result yields an
        // empty list and never a read from an invalid row.
        if (cursor.moveToFirst()) {
            do {
                Modelo_Quiz modeloQuestao = new Modelo_Quiz();
                // Columns are taken by index in their CREATE TABLE order: 0 id, 1 banca, 2
                // question, 3 answer, 4 opta, 5 optb.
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
        // Every item is built with two option strings and one more string, all passed to the
        // Modelo_Quiz constructor. The getters addQuestion calls decide which of them fill opta,
        // optb and answer.
        Modelo_Quiz q1 = new Modelo_Quiz("CESPE - TRF 1º Região - Técnico Judiciário 2017", "Com relação à classificação da Constituição Federal de 1988, ao controle de constitucionalidade e à atividade administrativa do Estado brasileiro, julgue (C ou E) o item que se segue.\n\nA Constituição Federal de 1988 é classificada, quanto à extensão, como sintética, pois suas matérias foram dispostas em um instrumento único e exaustivo de seu conteúdo.", "certo", "errado", "errado");
        addQuestion(q1);

        Modelo_Quiz q2 = new Modelo_Quiz("CESPE - CGM de João Pessoa (PB) - Conhecimentos Básicos 2018", "À luz do disposto na Constituição Federal de 1988 (CF), julgue o item a seguir, acerca dos princípios constitucionais e dos direitos fundamentais.\n\nA obrigação financeira da pessoa falecida de reparar determinado dano pode ser estendida aos seus sucessores, sendo limitada ao valor do patrimônio transferido pela sucessão decorrente do óbito.", "certo","errado", "certo");
        addQuestion(q2);

        Modelo_Quiz q3 = new Modelo_Quiz("CESPE - EBSERH - Assistente Administrativo 2018", "Em relação ao direito administrativo, julgue o item seguinte.\n\nA proibição estabelecida na Constituição Federal de 1988, acerca de acumulação remunerada de cargos públicos, não abrange autarquias, fundações, empresas públicas, sociedades de economia mista, suas subsidiárias, e sociedades controladas, direta ou indiretamente, pelo poder público.", "certo","errado", "errado");
        addQuestion(q3);

        Modelo_Quiz q4 = new Modelo_Quiz("CESPE - EMAP - Conhecimentos Básicos 2018", "No que se refere à organização dos poderes, julgue o item que segue.\n\nSegundo a Constituição Federal de 1988, o título de bacharel em direito é requisito indispensável ao cargo de ministro do Supremo Tribunal Federal.", "certo", "errado", "errado");
        addQuestion(q4);

        Modelo_Quiz q5 = new Modelo_Quiz("CESPE - EMAP -  Analista Portuário 2018", "No que se refere ao estabelecido pela Constituição Federal de 1988 sobre programação financeira e orçamentária, julgue o seguinte item.\n\nA concessão ou o remanejamento de recursos orçamentários de uma categoria de programação para outra, no âmbito das atividades de inovação, está sujeita à prévia autorização legislativa.", "certo", "errado", "errado");
        addQuestion(q5);
    }
//--------------------------------------------------------------------------------------------------
    public void addQuestion(Modelo_Quiz quest) {
        // Five values are supplied and id is omitted, so AUTOINCREMENT numbers each new row after
        // the highest id used so far.
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA, quest.getBANCA());
        values.put(KEY_QUESION, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());
        // insert returns the new row id, or -1 on an error, instead of throwing. That value is not
        // kept here.
        myDatabase.insert(TABLE_QUESTION, null, values);
    }
//--------------------------------------------------------------------------------------------------
}
