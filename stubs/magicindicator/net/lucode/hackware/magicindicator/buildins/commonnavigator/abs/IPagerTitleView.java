// Stand-in for MagicIndicator's IPagerTitleView (the library isn't served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * MagicIndicator's interface also declares onSelected and onDeselected.
 */
public interface IPagerTitleView {

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
