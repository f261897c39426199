package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each member card sample in FakeMemberCardViewState, labelled by the entry name.
 */
enum class FakeSwiftlyMemberCardViewState(private val state: SwiftlyMemberCardViewState) : ViewStateFake<SwiftlyMemberCardViewState> {
    BarcodeMemberInstructions(FakeMemberCardViewState.BarcodeMemberInstructions),
    MemberInstruction(FakeMemberCardViewState.MemberInstruction),
    Skeleton(FakeMemberCardViewState.Skeleton),
    TitleBarcodeButton(FakeMemberCardViewState.TitleBarcodeButton),
    TitleMemberButton(FakeMemberCardViewState.TitleMemberButton);

    override fun getViewState(): SwiftlyMemberCardViewState = state
}
