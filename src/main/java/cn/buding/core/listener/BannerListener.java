/*
 * Banner events need nothing beyond BaseListener's shared set.
 */
package cn.buding.core.listener;

public interface BannerListener extends BaseListener {
}
