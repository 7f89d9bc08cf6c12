/*
 * Creates an SQLite database holding one table of two-option quiz questions, seeds it with
 * thirteen fixed constitutional-law items the first time it is created, and reads every row back
 * as Mdl_Quiz_Cmt01 objects. The db field is shared: onCreate stores the handle SQLite passes in
 * before seeding, because addQuestion inserts through that field rather than through a parameter.
 * onUpgrade drops the table and reruns onCreate, so any version change discards the stored rows
 * and reseeds the same thirteen. getAllQuestions later points db at a readable database and maps
 * each row's columns, except _id, into a new model object.
 */
package midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

/**
 * The helper opens nothing in its constructor; the database file is created or upgraded lazily, on
 * the first getReadableDatabase call made by getAllQuestions.
 */
public class cf88_cmt_quiz_t01 extends SQLiteOpenHelper {


    /**
     * Used by SQLiteOpenHelper as the database file name on the device, so renaming it makes the
     * helper create and seed a fresh file while leaving the old one behind.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t01";
    /**
     * When an installed copy has a lower stored version than this value, SQLiteOpenHelper calls
     * onUpgrade, which here rebuilds the table from the seed data; raising it is how changed seed
     * questions reach existing installs.
     */
    private static final  int DATABASE_VERSION = 5;

    /**
     * Set in two places, onCreate and getAllQuestions; addQuestion depends on it being non-null,
     * so calling addQuestion before either has run would throw a NullPointerException.
     */
    private  SQLiteDatabase db;

    public cf88_cmt_quiz_t01(Context context){
        super(context, DATABASE_NAME, null,DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must come before fillQuestionsTable, since addQuestion reads this field and would
        // otherwise have no database to insert into during first creation.
        this.db  = db;
        // Six data columns plus an autoincrement key; nothing in the schema limits answer_nr, so
        // only the seed values keep it at 1 or 2, matching the two option columns.
        String sqlTable = "CREATE TABLE quiz_questions ( _id INTEGER PRIMARY KEY" +
                " AUTOINCREMENT, banca TEXT, question TEXT, option1 TEXT, option2 TEXT, cmt TEXT, answer_nr INTEGER)";

        db.execSQL(sqlTable);
        // SQLiteOpenHelper runs onCreate inside a transaction, so the seeding inserts commit
        // together with the table creation.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop ignores oldVersion and newVersion, so every upgrade path, from any earlier
        // version, ends with the same freshly seeded table and no rows carried over.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        // Reusing onCreate keeps upgrade and first install identical; it also reassigns the db
        // field to the handle being upgraded before seeding.
        onCreate(db);
    }

    /**
     * Inserts the seed items one by one in source order; on a fresh table AUTOINCREMENT gives them
     * _id values 1 through 13 in that order, although the model and getAllQuestions never read
     * _id.
     */
    private void fillQuestionsTable(){
        // Each item here pairs "Certo" and "Errado" as the two options; with answer number 1 the
        // statement is meant as correct, as in this first item, while q6 below, which denies
        // direct exercise of power, carries 2.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01("CESPE - IPHAN - Auxiliar Institucional 2018",
                "No que diz respeito aos princípios fundamentais previstos" +
                        " na Constituição Federal de 1988, julgue o próximo item." +
                        "\n\nSão princípios da República Federativa do Brasil, dentre outros," +
                        " a defesa da paz, da igualdade entre estados e da prevalência " +
                        "dos direitos humanos.",
                "Certo","Errado",
                        "Art. 4º A República Federativa do Brasil rege-se nas suas relações" +
                        " internacionais pelos seguintes princípios:" +
                        "\n\nII - prevalência dos direitos humanos;" +
                        "\n\nV - igualdade entre os Estados;" +
                        "\n\nVI - defesa da paz;"
                , 1
        );
        // The gaps in variable numbers (q3, q5 and others absent) do not affect storage, because
        // addQuestion assigns row keys itself.
        addQuestion(q1);

//        Cmt2
        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01("CESPE - CGM de João Pessoa (PB) - " +
                "Técnico de Controle Interno 2018",
                "Acerca dos princípios, fundamentos e objetivos da Constituição Federal de 1988" +
                        " (CF), julgue o item a seguir." +
                "\n\nConforme o princípio democrático, todo o poder emana do povo, " +
                "que o exerce diretamente ou por meio de representantes eleitos.",
                "Certo", "Errado",
                "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos" +
                        " Estados e Municípios e do Distrito Federal, constitui-se em Estado" +
                        " Democrático de Direito e tem como fundamentos:" +
                        "\n\nParágrafo único. Todo o poder emana do povo, que o exerce por meio de" +
                        " representantes eleitos ou diretamente, nos termos desta Constituição."
                , 1
        );
        addQuestion(q2);

//        cmt4
        Mdl_Quiz_Cmt01 q4 = new Mdl_Quiz_Cmt01("CESPE - CGM de João Pessoa (PB) - Técnico de Controle" +
                " Interno 2018",
                "Acerca dos princípios, fundamentos e objetivos da Constituição Federal " +
                        "de 1988 (CF), julgue o item a seguir." +
                "\n\nA soberania, que consiste em um poder político supremo e independente, " +
                        "é um dos fundamentos da República Federativa do Brasil.",
                "Certo", "Errado",
                "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos " +
                        "Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático" +
                        " de Direito e tem como fundamentos:" +
                        "\n\nI - a soberania;"
                , 1
        );
        addQuestion(q4);

        //cmt6
        Mdl_Quiz_Cmt01 q6= new Mdl_Quiz_Cmt01("CESPE - CGM de João Pessoa (PB) - Técnico de Controle" +
                " Interno 2018",
                "À luz do disposto na Constituição Federal de 1988 (CF), julgue o item a seguir, " +
                        "acerca dos princípios constitucionais e dos direitos fundamentais." +
                "\n\nConforme a CF, o poder emana do povo e é exercido por meio de representantes" +
                        " eleitos, não havendo previsão do exercício do poder diretamente pelo povo.",
                "Certo", "Errado",
                "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos " +
                        "Estados e Municípios e do Distrito Federal, constitui-se em Estado " +
                        "Democrático de Direito e tem como fundamentos:" +
                        "\n\nParágrafo único. Todo o poder emana do povo, que o exerce por meio de" +
                        " representantes eleitos ou diretamente, nos termos desta Constituição."
                , 2
        );
        // Answer 2 here: the statement says power is exercised only through representatives, while
        // the quoted paragraph says elected representatives or directly.
        addQuestion(q6);


        //cmt7
        Mdl_Quiz_Cmt01 q7= new Mdl_Quiz_Cmt01("CESPE - PRF - Policial Rodoviário" +
                " Federal 2019",
                "À luz da Constituição Federal de 1988, julgue o item que se segue, " +
                        "a respeito de direitos e garantias fundamentais e da defesa do Estado e " +
                        "das instituições democráticas." +
                        "\n\nA cidadania, a dignidade da pessoa humana e os valores sociais do" +
                        " trabalho e da livre iniciativa encontram-se entre os fundamentos da" +
                        " República Federativa do Brasil.",
                "Certo", "Errado",
                "Art. 1º A República Federativa do Brasil, formada pela união " +
                        "indissolúvel dos Estados e Municípios e do Distrito Federal" +
                        ", constitui-se em Estado Democrático de Direito e tem como fundamentos:" +
                        "\n\nI - a soberania;" +
                        "\n\nII - a cidadania" +
                        "\n\nIII - a dignidade da pessoa humana;" +
                        "\n\nIV - os valores sociais do trabalho e da livre iniciativa;" +
                        "\n\nV - o pluralismo político."
                , 1
        );
        addQuestion(q7);

//        Cmt8
        Mdl_Quiz_Cmt01 q8= new Mdl_Quiz_Cmt01("CESPE - CGM de João Pessoa (PB) - Técnico de" +
                " Controle Interno 2018",
                "Acerca dos princípios, fundamentos e objetivos da Constituição Federal" +
                        " de 1988 (CF), julgue o item a seguir." +
                        "\n\nErradicar a pobreza e a marginalização e reduzir as desigualdades" +
                        " sociais e regionais constituem objetivos da República Federativa do" +
                        " Brasil expressos na CF.",
                "Certo", "Errado",
                "Art. 3º Constituem objetivos fundamentais da República Federativa do Brasil:" +
                        "\n\nI - construir uma sociedade livre, justa e solidária;" +
                        "\n\nII - garantir o desenvolvimento nacional;" +
                        "\n\nIII - erradicar a pobreza e a marginalização e reduzir as" +
                        " desigualdades sociais e regionais;" +
                        "\n\nIV - promover o bem de todos, sem preconceitos de origem, raça," +
                        " sexo, cor, idade e quaisquer outras formas de discriminação."
                , 1
        );
        addQuestion(q8);

//        Cmt11
        Mdl_Quiz_Cmt01 q11= new Mdl_Quiz_Cmt01("Quadrix - CRESS (SC) - Agente Fiscal 2019",
                "Em relação à Constituição Federal de 1988 (CF), julgue o item." +
                        "\n\nConstituem objetivos fundamentais da República Federativa do Brasil " +
                        "os valores sociais do trabalho e da livre iniciativa.",
                "Certo", "Errado",
                "Art. 3º Constituem objetivos fundamentais da República Federativa do Brasil:" +
                        "\n\nI - construir uma sociedade livre, justa e solidária;" +
                        "\n\nII - garantir o desenvolvimento nacional;" +
                        "\n\nIII - erradicar a pobreza e a marginalização e reduzir as desigualdades sociais e regionais;" +
                        "\n\nIV - promover o bem de todos, sem preconceitos de origem, raça, sexo, cor, idade e quaisquer outras formas de discriminação."
                , 2
        );
        // Answer 2: the statement lists values that the quoted Art. 3 text does not name among the
        // objectives.
        addQuestion(q11);

//        Cmt13
        Mdl_Quiz_Cmt01 q13= new Mdl_Quiz_Cmt01("CESPE - CGM de João Pessoa (PB) - Técnico de Controle" +
                " Interno 2018",
                "Acerca dos princípios, fundamentos e objetivos da Constituição Federal de 1988 " +
                        "(CF), julgue o item a seguir." +
                        "\n\nA concessão de asilo político é um ato de soberania estatal de competência" +
                        " dos governadores dos estados e aplica-se em virtude de perseguição a estrangeiro" +
                        " praticada por seu próprio país ou por terceiro.",
                "Certo", "Errado",
                "Art. 4º A República Federativa do Brasil rege-se nas suas relações internacionais" +
                        " pelos seguintes princípios:" +
                        "\n\nX - concessão de asilo político."
                ,2
        );
        addQuestion(q13);

//        Cmt15
        Mdl_Quiz_Cmt01 q15= new Mdl_Quiz_Cmt01("Quadrix - CRMV (AM) - Fiscal 2020",
                "O Título I da Constituição Federal de 1988 é dedicado aos princípios fundamentais" +
                        " do Estado brasileiro e, no art. 1.º, são estabelecidas suas características" +
                        " essenciais. Acerca dessas características, julgue o item." +
                        "\n\nA Federação brasileira é composta pela União, pelos estados\u2010membros, pelo" +
                        " Distrito Federal e pelos municípios, sendo possível apenas aos municípios o" +
                        " direito de secessão, em respeito ao princípio da indissolubilidade de vínculo federativo.",
                "Certo", "Errado",
                "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos " +
                        "Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático" +
                        " de Direito e tem como fundamentos:",
                2
        );
        // Answer 2 because the statement claims municipalities may secede, against the
        // indissoluble union quoted from Art. 1.
        addQuestion(q15);

//        Cmt17
        Mdl_Quiz_Cmt01 q17= new Mdl_Quiz_Cmt01("Quadrix - CRMV (AM) - Fiscal 2020",
                "O Título I da Constituição Federal de 1988 é dedicado aos princípios fundamentais" +
                        " do Estado brasileiro e, no art. 1.º, são estabelecidas suas características" +
                        " essenciais. Acerca dessas características, julgue o item." +
                        "\n\nNo Brasil, vigora apenas a democracia direta, em que não é admissível" +
                        " a conjugação do princípio representativo com os institutos da democracia" +
                        " direta.",
                "Certo", "Errado",
                "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos" +
                        " Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático" +
                        " de Direito e tem como fundamentos:" +
                        "\n\nParágrafo único. Todo o poder emana do povo, que o exerce por meio de" +
                        " representantes eleitos ou diretamente, nos termos desta Constituição.",
            2
        );
        addQuestion(q17);

//        Cmt19
        Mdl_Quiz_Cmt01 q19= new Mdl_Quiz_Cmt01("Quadrix - CRMV (AM) - Fiscal 2020",
                "O Título I da Constituição Federal de 1988 é dedicado aos princípios fundamentais" +
                        " do Estado brasileiro e, no art. 1.º, são estabelecidas suas características" +
                        " essenciais. Acerca dessas características, julgue o item." +
                        "\n\nQuanto ao regime político, o Brasil constitui\u2010se em Estado Democrático de Direito.",
                "Certo", "Errado",
                "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos" +
                        " Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático" +
                        " de Direito e tem como fundamentos:",
                1
        );
        addQuestion(q19);

//        Cmt21
        Mdl_Quiz_Cmt01 q21= new Mdl_Quiz_Cmt01("Quadrix - CRMV (AM) - Fiscal 2020",
                "O Título I da Constituição Federal de 1988 é dedicado aos princípios fundamentais" +
                        " do Estado brasileiro e, no art. 1.º, são estabelecidas suas características" +
                        " essenciais. Acerca dessas características, julgue o item." +
                        "\n\nO Brasil adota como forma de governo a República, que expressa a maneira" +
                        " como se dá a instituição do poder na sociedade e como se dá a relação entre" +
                        " governantes e governados.",
                "Certo", "Errado",
                "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos" +
                        " Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático" +
                        " de Direito e tem como fundamentos:",
                1
        );
        addQuestion(q21);

//        Cmt24
        Mdl_Quiz_Cmt01 q24= new Mdl_Quiz_Cmt01("CEBRASPE - ANM - Técnico em Segurança de Barragens" +
                " 2021",
                "Considerando os princípios e valores da ética e da moral, julgue o item subsecutivo." +
                        "\n\nA busca pela redução da desigualdade social é um princípio estabelecido" +
                        " pela sociedade brasileira e expresso na Constituição Federal de 1988 como" +
                        " valor para o desenvolvimento da atividade econômica.",
                "Certo", "Errado",
                "Título I - Dos Princípios Fundamentais" +
                        "\n\nArt. 3º Constituem objetivos fundamentais da República" +
                        " Federativa do Brasil:" +
                        "\n\nIIII - erradicar a pobreza e a marginalização e reduzir as" +
                        " desigualdades sociais e regionais;" +
                        "\n\nArt. 170º A ordem econômica, fundada na valorização do trabalho" +
                        " humano e na livre iniciativa, tem por fim assegurar a todos existência" +
                        " digna, conforme os ditames da justiça social, observados os seguintes" +
                        " princípios" +
                        "\n\nVII - redução das desigualdades regionais e sociais;",
                1
        );
        addQuestion(q24);
    }


    /**
     * Maps a model object onto one row using keys that must match the column names in onCreate's
     * CREATE TABLE; a misspelled key makes the insert fail for that row.
     */
    private void addQuestion(Mdl_Quiz_Cmt01 q){

        ContentValues cv = new ContentValues();
        cv.put("banca", q.getBanca());
        cv.put("question", q.getQuestion());
        cv.put("option1", q.getOption1());
        cv.put("option2", q.getOption2());
        cv.put("cmt", q.getCmt());
        cv.put("answer_nr", q.getAnswerNr());
        // SQLiteDatabase.insert returns -1 on failure instead of throwing, and the result is
        // ignored, so a failed seed row is silently skipped and the rest still insert.
        db.insert("quiz_questions", null, cv);
    }

    /**
     * Returns a new list on each call, filled from the table in one pass; an empty table yields an
     * empty list, not null.
     */
    public List<Mdl_Quiz_Cmt01> getAllQuestions(){

        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // If the file does not exist yet or its version is older, this call first runs onCreate or
        // onUpgrade, so the very first query already sees the seeded rows.
        db = getReadableDatabase();

        // No ORDER BY is given, so the list order is whatever SQLite returns for a full scan
        // rather than an order the query guarantees.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);
        // moveToFirst returns false when there are no rows, which skips the do-while entirely; the
        // do-while form is needed because moveToFirst already positioned the cursor on the first
        // row.
        if (c.moveToFirst()){
            do {
                // A fresh object per row is required, since each list element must be distinct;
                // the _id column is never copied, so returned questions carry no row key.
                Mdl_Quiz_Cmt01 q = new Mdl_Quiz_Cmt01();
                // Each column index is looked up by name on every row, so the mapping keeps
                // working if the column order in the table changes, as long as the names stay the
                // same.
                q.setBanca(c.getString(c.getColumnIndex("banca")));
                q.setQuestion(c.getString(c.getColumnIndex("question")));
                q.setOption1(c.getString(c.getColumnIndex("option1")));
                q.setOption2(c.getString(c.getColumnIndex("option2")));
                q.setCmt(c.getString(c.getColumnIndex("cmt")));
                // answer_nr is read as an int; for seeded rows this is 1 or 2, the number of the
                // option column that holds the right answer.
                q.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                questionList.add(q);
            }while (c.moveToNext());
        }
        // Only the cursor is closed; the database stays open and remains referenced by the db
        // field for later calls.
        c.close();

        return questionList;
    }
}
