/*
 * Empty event that AdActivity and AdFragment receive to clear their interstitial flag.
 */
package lanranix.weifgregh.taiguojuchang.ad;

public class ADDialogCloseEvent {
}
