/*
 * Mutable paging state; nextToken starts null and retryCount starts at zero until callers change
 * them.
 */
package sync

class PageState(
    var pageIndex: Int?
) {
    var nextToken: String? = null

    var retryCount = 0
}
