/*
 * Loads a rule by numeric ruleId and wraps it with its children in a Section. It shares
 * DialogState.buffer with RuleByIdTask as a one-rule cache. A null id skips loading entirely and
 * yields a Section with a null rule and the children looked up for null.
 */
package app.rules;

import app.db.dao.RulesDao;
import db.holder.QuestionHolder;
import app.db.result.RuleIdPredicate;
import app.db.rules.DBRule;
import app.rules.data.DialogState;
import app.tasks.BgTask;
import jalmero.Rule;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sections.Section;

import androidx.room.util.DBUtil;

public final class RuleByPositionTask implements BgTask
{
	public final Integer id;
	public final DialogState repository;

	public RuleByPositionTask(Integer num, DialogState rulesRepository)
	{
		Intrinsics.checkNotNullParameter(rulesRepository, "rulesRepository");
		this.id = num;
		this.repository = rulesRepository;
	}

	@Override
	public final Object run()
	{
		DialogState repository = this.repository;

		Integer id = this.id;

		Rule rule = null;

		if (id != null)
		{
			int ruleId = id.intValue();
			Rule currentRule = (Rule) repository.buffer;
			// Reuses a cached rule with the same ruleId; any other cached rule is overwritten by
			// the fresh load.
			if (currentRule == null || currentRule.ruleId != ruleId)
			{
				// load the rule from the database and cache it
				RulesDao dao = (RulesDao) repository.dao;

				// Runs a blocking Room query with the numeric id, converts the row with toRule,
				// and caches the result.
				rule = repository.toRule(dao.load((DBRule) DBUtil.performBlocking(((QuestionHolder) dao.holder).source, true, false, new RuleIdPredicate(ruleId, 29))));

				repository.buffer = rule;
			}
			else
			{
				rule = currentRule;
			}
		}
		// Passes the loaded rule's own ruleId to childrenOf, or null when no rule was loaded.
		if (rule != null)
		{
			id = Integer.valueOf(rule.ruleId);
		}
		else
		{
			id = null;
		}

		List children = repository.childrenOf(id);
		return new Section(rule, children);
	}
}
