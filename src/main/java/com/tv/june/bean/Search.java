package com.tv.june.bean;

/**
 * Search and listing state shared by the result screens.
 */
public class Search {

    /**
     * Paging of a result list: the total number of results, the number of pages and the page
     * shown, counted from 1.
     */
    public static class PageInfo {
        private int totalCount;
        private int pageCount;
        private int currentPage;

        public int getTotalCount() {
            return totalCount;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }
    }
}
