/*
 * Keeps a fixed set of multiple-choice questions on voting and political rights in its own SQLite
 * database and returns them as Mdl_01_qts_cmt objects. On the first open, onCreate creates
 * quiz_questions and stores its database in the db field, then fillQuestionsTable seeds six rows
 * through addQuestion, which relies on that field. getAllQuestions triggers that first open
 * through getReadableDatabase and then reads every row into a new list. onUpgrade throws the table
 * away and runs onCreate again, so after an upgrade the stored rows are exactly the seed set.
 */
package midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_qts_cmt__t02_c04 extends SQLiteOpenHelper {

    /**
     * Serves as the database file name. It differs from the c03 helper's file, so the identically
     * named table here holds only these six questions.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t02_c04";
    /**
     * The schema and seed rows are written only by onCreate, so this value must be raised before
     * existing installs see any edits to fillQuestionsTable.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Set in onCreate for the seeding inserts and reassigned in getAllQuestions; addQuestion
     * reaches the database only through this field.
     */
    private SQLiteDatabase db;

    public cf88_qts_cmt__t02_c04(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Has to happen before fillQuestionsTable, since addQuestion writes through this field.
        // getAllQuestions assigns the field only after getReadableDatabase returns, so on a first
        // open it would still be null here.
        this.db = db;

        // Column names are plain literals repeated in addQuestion and getAllQuestions. answer_nr
        // is INTEGER and the other data columns are TEXT. _id is filled by AUTOINCREMENT because
        // inserts leave it out.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "option3" + " TEXT, " +
                "option4" + " TEXT, " +
                "option5" + " TEXT, " +
                "answer_nr" + " INTEGER," +
                "cmt" + " TEXT" +
                " )";

        // The table must exist before seeding, because the inserts in fillQuestionsTable target
        // quiz_questions, which is only created by this statement.
        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop succeed even when the table is absent. onCreate then recreates
        // and reseeds the table, so any rows added after install are lost.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    private void fillQuestionsTable() {
        // answer_nr counts from 1 over option1 to option5, so 5 marks option5, "e) analfabetos."
        addQuestion(new Mdl_01_qts_cmt("IBADE - SEDURB (PB) - Agente de Controle Urbano 2018",
                "Nos termos da Constituição Federal vigente, o alistamento eleitoral e o voto são facultativos para:",
                "a) maiores de sessenta anos.",
                "b) maiores de quatorze anos.",
                "c) maiores de sessenta e cinco anos.",
                "d) maiores de dezoito anos.",
                "e) analfabetos.",
                5,
                "Art. 14º A soberania popular será exercida pelo sufrágio universal e pelo voto direto e secreto, com valor igual para todos, e, nos termos da lei, mediante:\n§ 1º O alistamento eleitoral e o voto são:\nII - facultativos para:\na) os analfabetos;\nb) os maiores de setenta anos;\nc) os maiores de dezesseis e menores de dezoito anos."));
        // This question has four lettered choices, so option5 takes the dashed text and answer_nr
        // 2 points to option2, the "b)" line.
        addQuestion(new Mdl_01_qts_cmt("FUNDATEC - Prefeitura de Tramandaí (RS) - Procurador Jurídico 2021",
                "Com base na Constituição Federal, em relação aos direitos políticos, assinale a alternativa correta.",
                "a) O alistamento eleitoral e o voto são obrigatórios para os maiores de dezesseis anos.",
                "b) A nacionalidade brasileira é uma das condições de elegibilidade, na forma da lei.",
                "c) A idade mínima de vinte e um anos é condição de elegibilidade para o cargo de Vereador.",
                "d) A idade mínima de trinta anos é condição de elegibilidade para os cargos de Presidente e VicePresidente da República.",
                "e) ----------",
                2,
                "Art. 14º A soberania popular será exercida pelo sufrágio universal e pelo voto direto e secreto, com valor igual para todos, e, nos termos da lei, mediante:\n\n§ 3º São condições de elegibilidade, na forma da lei:\n\nI - a nacionalidade brasileira;"));
        // answer_nr 3 selects option3, the text beginning "c) não pode ser exercido".
        addQuestion(new Mdl_01_qts_cmt("VUNESP - Prefeitura de Suzano (SP) - Guarda Civil Municipal 2018",
                "Nos termos da Constituição Federal, o voto popular",
                "a) deve ser direto, aberto, universal e periódico, com valor igual para todos.",
                "b) é facultativo para os analfabetos; os maiores de sessenta anos; e os maiores de dezesseis e menores de dezoito anos.",
                "c) não pode ser exercido pelos estrangeiros e pelos conscritos, durante o período do serviço militar obrigatório.",
                "d) é um direito que pode ser cassado pela Justiça Eleitoral ou, dependendo do caso, pela Justiça Criminal por decisão transitada em julgado.",
                "e) não pode, a exemplo de todo e qualquer direito político, ser suspenso.",
                3,
                "Art. 14º A soberania popular será exercida pelo sufrágio universal e pelo voto direto e secreto, com valor igual para todos, e, nos termos da lei, mediante:\n§ 2º Não podem alistar-se como eleitores os estrangeiros e, durante o período do serviço militar obrigatório, os conscritos."));
        // answer_nr 1 is the lowest value used, matching option1, "a) Plebiscito, referendo e
        // iniciativa popular."
        addQuestion(new Mdl_01_qts_cmt("CONSULPLAN - Câmara de Belo Horizonte (MG) - Consultor Legislativo 2018",
                "Dos mecanismos de participação popular mais utilizados no mundo, a Constituição Federal de 1988, em seu artigo 14, elenca apenas:",
                "a) Plebiscito, referendo e iniciativa popular.",
                "b) Iniciativa popular, veto popular e plebiscito.",
                "c) Conselhos, fóruns e orçamento participativo.",
                "d) Referendo, plebiscito e orçamento participativo.",
                "e) ----------",
                1,
                "Art. 14º A soberania popular será exercida pelo sufrágio universal e pelo voto direto e secreto, com valor igual para todos, e, nos termos da lei, mediante:\nI - plebiscito;\nII - referendo;\nIII - iniciativa popular."));
        addQuestion(new Mdl_01_qts_cmt("FCC - DPE (AM) - Administração 2018",
                "A Constituição Federal de 1988 estabelece, como regra geral, que são inalistáveis e inelegíveis como eleitores",
                "a) analfabetos.",
                "b) estrangeiros.",
                "c) maiores de 70 anos.",
                "d) maiores de 16 anos e menores de 18 anos.",
                "e) que alegarem motivos de crença religiosa.",
                2,
                "Art. 14º A soberania popular será exercida pelo sufrágio universal e pelo voto direto e secreto, com valor igual para todos, e, nos termos da lei, mediante:\n§ 2º Não podem alistar-se como eleitores os estrangeiros e, durante o período do serviço militar obrigatório, os conscritos.\n§ 4º São inelegíveis os inalistáveis e os analfabetos."));
        // Last seed row; answer_nr 5 again points at option5.
        addQuestion(new Mdl_01_qts_cmt("VUNESP - PC (SP) - Investigador de Polícia 2018",
                "Segundo a Constituição Federal, a condenação criminal, transitada em julgado, implica",
                "a) no imediato cancelamento da naturalização do brasileiro naturalizado.",
                "b) na imposição automática de reparar os danos causados à vítima.",
                "c) na cassação dos direitos políticos do condenado.",
                "d) no impedimento de votar e de ser votado pelo prazo de 10 (dez) anos.",
                "e) na perda ou suspensão dos direitos políticos, enquanto durarem seus efeitos.",
                5,
                "Art. 15º É vedada a cassação de direitos políticos, cuja perda ou suspensão só se dará nos casos de:\n\nIII - condenação criminal transitada em julgado, enquanto durarem seus efeitos;"));
    }

    /**
     * Puts each model value into the column of the same name and inserts one row using the db
     * field. No row id is supplied, so each call adds a new row even when the content repeats an
     * existing one.
     */
    private void addQuestion(Mdl_01_qts_cmt question) {
        ContentValues cv = new ContentValues();
        cv.put("banca", question.getBanca());
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("option3", question.getOption3());
        cv.put("option4", question.getOption4());
        cv.put("option5", question.getOption5());
        cv.put("answer_nr", question.getAnswerNr());
        cv.put("cmt", question.getCmt());
        db.insert("quiz_questions", null, cv);
    }

    /**
     * Calling getReadableDatabase here is what creates and seeds the database on first use, before
     * the query runs. With an empty table moveToFirst is false and the empty list is returned.
     * Otherwise the do-while loop copies one row per pass.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

        if (c.moveToFirst()) {
            do {
                // Each row gets a new object filled by setters; the query reads the _id column,
                // but it is never copied.
                Mdl_01_qts_cmt question = new Mdl_01_qts_cmt();
                question.setBanca(c.getString(c.getColumnIndex("banca")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setOption4(c.getString(c.getColumnIndex("option4")));
                question.setOption5(c.getString(c.getColumnIndex("option5")));
                // getInt matches the INTEGER answer_nr column, giving a value from 1 to 5 for the
                // seeded rows.
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));
                questionList.add(question);
            } while (c.moveToNext());
        }
        // Released after the last row; the database handle itself stays open in the db field.
        c.close();
        return questionList;
    }
}
