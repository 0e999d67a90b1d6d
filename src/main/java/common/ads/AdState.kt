/*
 * One process-wide flag, false until some code sets it.
 */
package common.ads

/**
 * Whether an app-open ad is on screen, so that a second one is not shown over it.
 */
object AdState {
    var isShowingAd = false
}
