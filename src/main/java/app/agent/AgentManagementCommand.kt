package app.agent

// Guess: the stores the agent manages are the ones its tools serve (memory, skills, dictionary);
// a dictated instruction that opens with a management verb and names one of them is meant for the
// agent, not for the input field.
private val managementVerbs = listOf("添加", "加入", "新增", "创建", "删除", "移除", "修改", "更新", "查看", "打开")
private val managedStores = listOf("记忆", "技能", "词典")

/** Whether dictated text (trimmed) is an instruction to manage the agent's memory, skills or dictionary. */
fun isAgentManagementCommand(text: String): Boolean =
    managementVerbs.any { text.startsWith(it) } && managedStores.any { text.contains(it) }
