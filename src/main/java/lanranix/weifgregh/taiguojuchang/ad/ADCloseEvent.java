/*
 * Empty event that AdActivity and AdFragment receive when a rewarded video ends.
 */
package lanranix.weifgregh.taiguojuchang.ad;

public class ADCloseEvent {
}
