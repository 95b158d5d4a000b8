/*
 * Holds the collaborators for session question data: a question factory, the session DAO, the
 * session-question DAO, the question result repository and a database holder. The constructor only
 * stores them. The class defines no methods of its own, so callers work directly with its public
 * final fields.
 */
package session.questions;

import app.cache.QuestionFactory;

import app.core.ProxyHolder;

import app.question.db.QuestionResultRepository;

import sessiondb.SessionDao;
import sessiondb.SessionQuestionDao;

import xq.j;

public final class SessionRepository {
    public final ProxyHolder database;
    public final SessionDao sessionDao;
    public final SessionQuestionDao sessionQuestionDao;
    public final QuestionResultRepository questionResultDao;
    public final QuestionFactory initHelper;

    public SessionRepository(QuestionFactory initHelper, SessionDao sessionDao, SessionQuestionDao sessionQuestionDao, QuestionResultRepository questionResultDao, ProxyHolder database) {
        j.e(initHelper, "initHelper");
        j.e(sessionDao, "sessionDao");
        j.e(sessionQuestionDao, "sessionQuestionDao");
        j.e(questionResultDao, "questionResultDao");
        this.initHelper = initHelper;
        this.sessionDao = sessionDao;
        this.sessionQuestionDao = sessionQuestionDao;
        this.questionResultDao = questionResultDao;
        this.database = database;
    }
}
