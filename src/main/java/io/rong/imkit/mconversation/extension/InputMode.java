/*
 * Lists the input modes an input extension can be in; the enum has no fields or methods.
 */
package io.rong.imkit.mconversation.extension;

public enum InputMode {
    /**
     * 文本输入模式
     */
    TextInput,
    /**
     * 语音输入模式
     */
    VoiceInput,
    /**
     * 表情输入模式
     */
    EmoticonMode,
    /**
     * Plugin 输入模式
     */
    PluginMode,
    /**
     * 更多输入模式
     */
    MoreInputMode,

    /**
     * 语音识别模式。
     */
    RecognizeMode,
    /**
     * 快捷回复模式。
     */
    QuickReplyMode,

    /**
     * 普通模式。
     */
    NormalMode,
    /**
     * Closes the constant list; reordering the constants changes their ordinal() values.
     */
    ;
}
