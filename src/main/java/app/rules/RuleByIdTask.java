/*
 * Loads a rule by id string on a background task and pairs it with its children in a Section.
 * DialogState.buffer acts as a one-rule cache: it is reused when its url equals the id, and
 * otherwise it is replaced by a fresh DAO load.
 */
package app.rules;

import app.database.work.WorkPredicate;
import app.db.dao.RulesDao;
import db.holder.QuestionHolder;
import app.db.rules.DBRule;
import app.rules.data.DialogState;
import app.tasks.BgTask;
import jalmero.Rule;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sections.Section;

import androidx.room.util.DBUtil;

public final class RuleByIdTask implements BgTask
{
	public final String id;
	public final DialogState rulesRepository;

	public RuleByIdTask(String id, DialogState rulesRepository)
	{
		Intrinsics.checkNotNullParameter(rulesRepository, "rulesRepository");
		this.id = id;
		this.rulesRepository = rulesRepository;
	}

	@Override
	public final Object run()
	{
		DialogState dialogState = this.rulesRepository;
		dialogState.getClass();

		Rule cachedRule = (Rule) dialogState.buffer;
		String id = this.id;
		Rule rule;
		// Matches the cache on the rule's url field, so a rule that RuleByPositionTask cached is
		// reused only if its url equals this id.
		if (cachedRule != null && Intrinsics.areEqual(cachedRule.url, id))
		{
			rule = (Rule) dialogState.buffer;
			Intrinsics.checkNotNull(rule);
		}
		else
		{
			// load the rule from the database and cache it
			RulesDao dao = (RulesDao) dialogState.dao;
			QuestionHolder holder = (QuestionHolder) dao.holder;
			holder.getClass();
			// Reads the row with a blocking Room call, converts it with toRule, and replaces the
			// cached rule.
			rule = dialogState.toRule(dao.load((DBRule) DBUtil.performBlocking(holder.source, true, false, new WorkPredicate(id, 22))));
			dialogState.buffer = rule;
		}

		// Looks up children by the numeric ruleId, although the rule itself was found by the id
		// string.
		List children = dialogState.childrenOf(rule.ruleId);
		return new Section(rule, children);
	}
}
