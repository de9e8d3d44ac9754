/*
 * Static lists of quick-start prompts, and of the prompt categories in two different orders.
 */
package app.assistant2;

import B2.q_2;
import Q2.a_2;

import java.util.List;

public abstract class AssistantPrompts {

    /**
     * Twelve quick starts, each with prompt text, a SlotKind and a DataSource passed through
     * a_2.g0. All four Action prompts use LibraryWrite. Insight has two on Library and two on
     * History, and Fun has two on History and two on Library.
     */
    public static final List suggestedPrompts = q_2.H(new AssistantQuickStart[]{new AssistantQuickStart("帮我把「Claude Code」加到词典里", SlotKind.Action, a_2.g0(DataSource.LibraryWrite)), new AssistantQuickStart("在我的自定义风格里加一条：去掉脏话", SlotKind.Action, a_2.g0(DataSource.LibraryWrite)), new AssistantQuickStart("「闪电说」总被听成「闪电锁」，帮我在词典里加条纠正规则", SlotKind.Action, a_2.g0(DataSource.LibraryWrite)), new AssistantQuickStart("帮我在知识库里新建一条「常用回复模板」", SlotKind.Action, a_2.g0(DataSource.LibraryWrite)), new AssistantQuickStart("看看我的个人词典，有没有重复或者该删的词条", SlotKind.Insight, a_2.g0(DataSource.Library)), new AssistantQuickStart("根据我的资料，帮我写一段自我介绍", SlotKind.Insight, a_2.g0(DataSource.Library)), new AssistantQuickStart("分析我最近一周的沟通记录，给我几条改进建议", SlotKind.Insight, a_2.g0(DataSource.History)), new AssistantQuickStart("我最近说话有什么口头禅或者啰嗦的地方？", SlotKind.Insight, a_2.g0(DataSource.History)), new AssistantQuickStart("根据我最近的记录，看看我这周的运势", SlotKind.Fun, a_2.g0(DataSource.History)), new AssistantQuickStart("从我说过的话里，分析一下我的 MBTI", SlotKind.Fun, a_2.g0(DataSource.History)), new AssistantQuickStart("看看我的资料，你觉得我是个什么样的人？", SlotKind.Fun, a_2.g0(DataSource.Library)), new AssistantQuickStart("最近有点累，陪我聊聊吧", SlotKind.Fun, a_2.g0(DataSource.Library))});

    public static final List primaryCategories = q_2.H(new SlotKind[]{SlotKind.Action, SlotKind.Insight, SlotKind.Fun});

    /**
     * Holds the same three kinds as primaryCategories, with Insight and Fun swapped.
     */
    public static final List secondaryCategories = q_2.H(new SlotKind[]{SlotKind.Action, SlotKind.Fun, SlotKind.Insight});
}
